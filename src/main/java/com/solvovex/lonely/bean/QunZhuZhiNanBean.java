package com.solvovex.lonely.bean;

/**
 * Reply of api/party/info: the host guide.
 */
public class QunZhuZhiNanBean extends ResultBean {
    private String guide;

    public String getGuide() {
        return guide;
    }
}
