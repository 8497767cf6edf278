/*
 * Plain mutable holder of ball-drawing parameters; values come either all at once through the
 * six-argument constructor or one by one through setters, and none are validated.
 */
package com.lansarix.lord.bean;

/**
 * 开始画球元素的参数
 */
public class BallParam {
    //点的数量
    private int number;
    // 最初的角度
    private int originalAngle;
    //点的边长
    private int side;
    //球的半径
    private int radius;
    //是否是顺时针方向
    private boolean isClockwise;
    //文字大小
    private int txtSize;

    /**
     * Leaves every field at its default: zero for the ints and false for the direction flag.
     */
    public BallParam() {
    }

    public int getNumber() {
        return number;
    }

    public int getOriginalAngle() {
        return originalAngle;
    }

    public int getRadius() {
        return radius;
    }

    public int getSide() {
        return side;
    }

    public int getTxtSize() {
        return txtSize;
    }

    public boolean isClockwise() {
        return isClockwise;
    }

    /**
     * The setter drops the is prefix of the field name, matching the isClockwise getter.
     */
    public void setClockwise(boolean clockwise) {
        isClockwise = clockwise;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOriginalAngle(int originalAngle) {
        this.originalAngle = originalAngle;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setTxtSize(int txtSize) {
        this.txtSize = txtSize;
    }

    /**
     * Arguments follow field order and are stored as given, so a zero or negative count or radius
     * passes through unchecked.
     */
    public BallParam(int number, int originalAngle, int side, int radius, boolean isClockwise, int txtSize) {
        this.number = number;
        this.originalAngle = originalAngle;
        this.side = side;
        this.radius = radius;
        this.isClockwise = isClockwise;
        this.txtSize = txtSize;
    }
}
