/*
 * Pairs a name with an int icon, both set once by the constructor.
 */
package com.lc.lixing.entity;

public class NewHomeBannerBean {
    public String name;
    public int icon;

    public NewHomeBannerBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
