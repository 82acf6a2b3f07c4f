/*
 * Bundles paging numbers (total, index, count and size) with display strings (text, label, hint,
 * caption, unit, prefix and suffix) in one mutable holder. Each field is set on its own with no
 * range or consistency checks. Int fields start at 0 and strings start at null.
 */
package com.fenmerix.yigouapp.model;

public class PageInfo {

    private String hint;

    public void setText(String text) {
        this.text = text;
    }

    private String text;

    public String getText() {
        return text;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Stores any int, including negatives or values beyond total; no bounds are enforced here.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getLabel() {
        return label;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public int getSize() {
        return size;
    }

    private String caption;

    private String unit;

    public void setLabel(String label) {
        this.label = label;
    }

    private String label;

    private int size;

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * total and count start at 0, so getTotal and getCount return 0 on an instance that was never
     * set.
     */
    private int total;

    private String prefix;

    private String suffix;

    private int index;

    private int count;

}
