package com.solvovex.lonely.bean;

public class MutualRelationBean extends ResultBean {
}
