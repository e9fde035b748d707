package com.solvovex.lonely.bean;

public class SocketAddressBean extends ResultBean {
}
