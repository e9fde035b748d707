/*
 * Carries one voice URL string, given at construction and changeable by the setter; nothing checks
 * it for null or format.
 */
package com.solvovex.lonely.bean;

public class VoiceQianMingEvenBusBean {
    private String voiceUrl;

    public VoiceQianMingEvenBusBean(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
