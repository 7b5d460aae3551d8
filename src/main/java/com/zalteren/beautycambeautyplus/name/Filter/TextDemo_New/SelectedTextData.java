/*
 * Holds the style of one text range as plain values, each with its own getter and setter. Nothing
 * here checks the values or ties them together, so whoever records a range must fill in every
 * field. Ints start at 0, floats at 0, booleans at false and both strings at null until they are
 * set.
 */
package com.zalteren.beautycambeautyplus.name.Filter.TextDemo_New;

/**
 * The style of one selected range of the text, from start to end, as it was when the range was
 * recorded. The text size is in dp, the font is an asset path (empty for the view's own) and the
 * shader is a drawable name ("null" for none).
 */
public class SelectedTextData {
    /**
     * Offset where the range begins. Nothing here checks it against end or against the text
     * length.
     */
    private int start;
    private int end;
    /**
     * Size in dp, kept as a whole number.
     */
    private int text_size;
    /**
     * Colour as one packed ARGB int, as used by Android's Color.
     */
    private int text_color;
    private String text_ttf;
    /**
     * The offsets dx and dy and the radius describe one shadow, together with text_shadowcolor.
     */
    private float text_shadowdx;
    private float text_shadowdy;
    private float text_shadowradius;
    /**
     * Packed ARGB colour of that shadow.
     */
    private int text_shadowcolor;
    /**
     * Starts as a null reference, which is not the same as the string "null" that stands for no
     * shader.
     */
    private String text_shader;
    /**
     * The four flags are independent, so any mix of bold, italic, underline and strike can be true
     * at once.
     */
    private boolean text_bold;
    private boolean text_italic;
    private boolean text_underline;
    private boolean text_strike;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public int getText_size() {
        return text_size;
    }

    public void setText_size(int text_size) {
        this.text_size = text_size;
    }

    public int getText_color() {
        return text_color;
    }

    public void setText_color(int text_color) {
        this.text_color = text_color;
    }

    public String getText_ttf() {
        return text_ttf;
    }

    public void setText_ttf(String text_ttf) {
        this.text_ttf = text_ttf;
    }

    public float getText_shadowdx() {
        return text_shadowdx;
    }

    public void setText_shadowdx(float text_shadowdx) {
        this.text_shadowdx = text_shadowdx;
    }

    public float getText_shadowdy() {
        return text_shadowdy;
    }

    public void setText_shadowdy(float text_shadowdy) {
        this.text_shadowdy = text_shadowdy;
    }

    public float getText_shadowradius() {
        return text_shadowradius;
    }

    public void setText_shadowradius(float text_shadowradius) {
        this.text_shadowradius = text_shadowradius;
    }

    public int getText_shadowcolor() {
        return text_shadowcolor;
    }

    public void setText_shadowcolor(int text_shadowcolor) {
        this.text_shadowcolor = text_shadowcolor;
    }

    public String getText_shader() {
        return text_shader;
    }

    public void setText_shader(String text_shader) {
        this.text_shader = text_shader;
    }

    public boolean isText_bold() {
        return text_bold;
    }

    public void setText_bold(boolean text_bold) {
        this.text_bold = text_bold;
    }

    public boolean isText_italic() {
        return text_italic;
    }

    public void setText_italic(boolean text_italic) {
        this.text_italic = text_italic;
    }

    public boolean isText_underline() {
        return text_underline;
    }

    public void setText_underline(boolean text_underline) {
        this.text_underline = text_underline;
    }

    public boolean isText_strike() {
        return text_strike;
    }

    public void setText_strike(boolean text_strike) {
        this.text_strike = text_strike;
    }
}
