package com.app.logomaker1.model;

/**
 * One picture of a list: its path (an asset path, or a URL when online is "true") and whether it
 * is a premium item. online and premium are "true" or "false".
 */
public class LogoModel {
    private String pic;
    private String online;
    private String premium;

    public LogoModel(String pic, String online, String premium) {
        this.pic = pic;
        this.online = online;
        this.premium = premium;
    }

    public String getPic() {
        return pic;
    }

    public String getOnline() {
        return online;
    }

    public String getPremium() {
        return premium;
    }
}
