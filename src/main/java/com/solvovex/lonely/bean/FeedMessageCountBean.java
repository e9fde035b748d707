package com.solvovex.lonely.bean;

public class FeedMessageCountBean extends ResultBean {
}
