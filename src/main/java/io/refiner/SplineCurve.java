/*
 * Turns a definition string such as "(0, 0.5, 1)" into numbers and builds a padded HermiteSpline
 * from them. value and derivative then evaluate that spline's only column.
 */
package io.refiner;

import java.util.Arrays;

public class SplineCurve extends RealFunction {
    public HermiteSpline curve;

    /**
     * Reads the text after '(' up to each comma, then the last value up to ')'. For example, "(1,
     * 2,3)" yields [1, 2, 3].
     */
    double[] buildVals(String s) {
        int count = 0;
        double vals[] = new double[(s.length() / 2)]; // upper bound
        int firstParen = s.indexOf('(');
        int firstComma = s.indexOf(',', firstParen+1);
        while (firstComma != -1) {
            vals[count++] = Double.parseDouble(s.substring(firstParen+1, firstComma).trim());
            firstParen = firstComma;
            firstComma = s.indexOf(',', firstParen+1);
        }
        vals[count++] = Double.parseDouble(s.substring(firstParen+1, s.indexOf(')', firstParen+1)).trim());
        return Arrays.copyOf(vals, count);
    }

    public SplineCurve(String def) {
        this.definition = def;
        double vals[] = buildVals(def);
        curve = buildCurve(vals);
    }

    // Spline through the values on [0, 1], padded on both sides with points shifted by 1
    public static HermiteSpline buildCurve(double vals[]) {
        // With 3 values: major = 2, dp = 0.5, n = 7. Indices 2..4 hold the values at x = 0, 0.5,
        // 1, and indices 5..6 hold copies raised by 1 at x = 1.5, 2.
        int n = vals.length*3-2;
        int major = vals.length-1;
        double dp = 1/(double)major;
        double P[][] = new double[n][1];
        double y[] = new double[n];
        for (int i = 0; i < vals.length; i++) {
            double iy = vals[i];
            int mid = i + major;
            P[mid][0] = iy;
            double ix = i*dp;
            y[mid] = ix;
            if (i > 0) {
                int upper = major*2 + i;
                P[upper][0] = iy+1;
                y[upper] = ix+1;

                // The lower copy of point i sits at x = (i-1)*dp - 1 with its value lowered by 1 +
                // dp, so i = 1 lands at x = -1.
                int lower = i-1;
                P[lower][0] = iy-1-dp;
                y[lower] = ix+-1-dp;
            }
        }

        HermiteSpline hp = new HermiteSpline(y, P);

        // Prints the spline at 0 and 1 to standard output on every build.
        System.out.println(" 0 "+hp.valueAt(0, 0));
        System.out.println(" 1 "+hp.valueAt(1, 0));
        return hp;
    }

    @Override
    public double value(double t) {
        return curve.valueAt(t, 0);
    }

    @Override
    public double derivative(double x) {
        return curve.slopeAt(x, 0);
    }
}
