/*
 * Holds one exterior image string; it is Serializable so OrderDetail can serialize its list of
 * them.
 */
package com.tornetec.qcwe.bean;

import java.io.Serializable;

public class ExteriorDto implements Serializable {

    private String exteriorImg;

    public String getExteriorImg() {
        return exteriorImg;
    }

    public void setExteriorImg(String exteriorImg) {
        this.exteriorImg = exteriorImg;
    }
}
