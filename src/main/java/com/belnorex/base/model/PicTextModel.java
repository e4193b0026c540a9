package com.belnorex.base.model;

/**
 * A picture with a caption, e.g. a main screen tab.
 */
public class PicTextModel {
    private final int pic;
    private final String text;

    public PicTextModel(int pic, String text) {
        this.pic = pic;
        this.text = text;
    }

    public int getPic() {
        return pic;
    }

    public String getText() {
        return text;
    }
}
