package com.solvovex.lonely.bean;

/**
 * Reply of api/pay/aLi: the Alipay order string.
 */
public class GetZhiFuZhiFuBaoBean extends ResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
