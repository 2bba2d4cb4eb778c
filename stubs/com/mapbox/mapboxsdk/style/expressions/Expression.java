/*
 * Stand-in for the Mapbox Maps SDK's style Expression: a data-driven style value. Nothing
 * evaluates it here; it is kept as a tree whose toString is the style-spec JSON array form.
 */
package com.mapbox.mapboxsdk.style.expressions;

/**
 * Either an operator with arguments, printed as ["operator", arg, ...], or a literal value.
 */
public class Expression {

    private final String operator;
    private final Object[] arguments;

    private Expression(String operator, Object... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    public static Expression literal(Number number) {
        return new Expression(null, number);
    }

    /**
     * A colour given as an Android colour int, as an rgba expression with alpha from 0 to 1.
     */
    public static Expression color(int color) {
        return new Expression("rgba", literal((color >> 16) & 0xff), literal((color >> 8) & 0xff),
                literal(color & 0xff), literal(((color >>> 24) & 0xff) / 255f));
    }

    /**
     * Reads the feature property named key.
     */
    public static Expression get(String key) {
        return new Expression("get", new Expression(null, key));
    }

    public static Expression heatmapDensity() {
        return new Expression("heatmap-density");
    }

    public static Expression zoom() {
        return new Expression("zoom");
    }

    public static Interpolator linear() {
        return new Interpolator("linear");
    }

    /**
     * Interpolates input along stops given as alternating input and output expressions.
     */
    public static Expression interpolate(Interpolator interpolation, Expression number, Expression... stops) {
        Object[] arguments = new Object[stops.length + 2];
        arguments[0] = interpolation;
        arguments[1] = number;
        System.arraycopy(stops, 0, arguments, 2, stops.length);
        return new Expression("interpolate", arguments);
    }

    public static Expression interpolate(Interpolator interpolation, Expression number, Stop... stops) {
        Expression[] flat = new Expression[stops.length * 2];
        for (int i = 0; i < stops.length; i++) {
            flat[2 * i] = toExpression(stops[i].input);
            flat[2 * i + 1] = toExpression(stops[i].output);
        }
        return interpolate(interpolation, number, flat);
    }

    public static Stop stop(Object input, Object output) {
        return new Stop(input, output);
    }

    private static Expression toExpression(Object value) {
        return value instanceof Expression ? (Expression) value : new Expression(null, value);
    }

    @Override
    public String toString() {
        if (operator == null) {
            Object value = arguments[0];
            return value instanceof String ? "\"" + value + "\"" : String.valueOf(value);
        }
        StringBuilder builder = new StringBuilder("[\"").append(operator).append('"');
        for (Object argument : arguments) {
            builder.append(", ").append(argument);
        }
        return builder.append(']').toString();
    }

    /**
     * How interpolate blends between stops.
     */
    public static class Interpolator extends Expression {

        private Interpolator(String operator) {
            super(operator);
        }
    }

    /**
     * One input/output pair of an interpolation; plain values become literals.
     */
    public static class Stop {

        private final Object input;
        private final Object output;

        private Stop(Object input, Object output) {
            this.input = input;
            this.output = output;
        }
    }
}
