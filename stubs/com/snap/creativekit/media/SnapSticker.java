// Stand-in for Snap CreativeKit (com.snap.creativekit, share-to-Snapchat service, not served by any
// registry here): a sticker image with its size, position and
// rotation on the camera view.
package com.snap.creativekit.media;

import java.io.File;

public class SnapSticker {
    private final File file;
    private int width;
    private int height;
    private float posX = 0.5f;
    private float posY = 0.5f;
    private float rotationDegreesClockwise;

    SnapSticker(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public float getRotationDegreesClockwise() {
        return rotationDegreesClockwise;
    }

    public void setRotationDegreesClockwise(float degrees) {
        this.rotationDegreesClockwise = degrees;
    }
}
