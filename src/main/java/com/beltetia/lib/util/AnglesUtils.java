/*
 * Geometry helpers that place points on a view's inscribed circle, whose diameter is the view's
 * smaller side. Each Corner maps to a diagonal angle in screen coordinates, where y grows
 * downward. Corner's methods project along that angle from the view centre or from a given point.
 */
package com.beltetia.lib.util;

import android.view.View;

public class AnglesUtils {

    public enum Corner {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight;

        /**
         * Because screen y points down, 45 degrees lands bottom right and 225 top left; the
         * default branch is not reached by the four constants.
         */
        public double toRadians() {
            switch (this) {
                case TopLeft:
                    return Math.toRadians(225);
                case TopRight:
                    return Math.toRadians(315);
                case BottomLeft:
                    return Math.toRadians(135);
                case BottomRight:
                    return Math.toRadians(45);
                default:
                    return Math.toRadians(45);
            }
        }

        /**
         * For example, a 200x100 view gives centre (100, 50) and radius 50, so BottomRight yields
         * about (135.4, 85.4).
         */
        public float[] getCoordinates(View view) {
            final int x = view.getWidth() / 2;
            final int y = view.getHeight() / 2;
            final double radius = AnglesUtils.getDiameter(view) / 2;

            return new float[]{
                    (float) (x + radius * Math.cos(toRadians())),
                    (float) (y + radius * Math.sin(toRadians()))
            };
        }

        /**
         * The point is truncated to whole pixels and then moved half the diameter along this
         * corner's angle.
         */
        public float[] getCenterCoordinates(float diameter, float[] coordinates) {
            final int pX = (int) coordinates[0];
            final int pY = (int) coordinates[1];

            double radius = diameter / 2;

            return new float[]{
                    (float) (pX + radius * Math.cos(toRadians())),
                    (float) (pY + radius * Math.sin(toRadians()))
            };
        }


        /**
         * Unlike getCoordinates, this keeps fractional half sizes, so odd widths and heights are
         * not rounded down.
         */
        public float[] getCenterCoordinates(View view) {
            final double x = view.getWidth() / 2f;
            final double y = view.getHeight() / 2f;
            final double radius = AnglesUtils.getRadius(view);


            return new float[]{
                    (float) (x + radius * Math.cos(toRadians())),
                    (float) (y + radius * Math.sin(toRadians()))
            };
        }
    }

    public static double getRadius(View view) {
        return getDiameter(view) / 2f;
    }

    public static double getDiameter(View view) {
        // When the sides are equal, this returns the height.
        return view.getWidth() >= view.getHeight() ? view.getHeight() : view.getWidth();
    }
}
