package app.ui;

public final class SliderValueSetter implements m4.e_2 {
    public final int mode;
    public final MarkerOverlay slider;

    public SliderValueSetter(MarkerOverlay slider, int mode) {
        this.mode = mode;
        this.slider = slider;
    }

    /**
     * p1 must be a non-null Double and p2 a non-null Boolean, or this throws before any field
     * changes. map.invalidate() runs only after both bearing and expanded are set.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        int mode = this.mode;
        Double minimum = (Double) p1;
        minimum.getClass();
        boolean data = (Boolean) p2;
        switch (mode) {
            case 0:
                MarkerOverlay slider = this.slider;
                slider.bearing = minimum;
                slider.expanded = data;
                slider.map.invalidate();
                break;
            default:
                MarkerOverlay slider2 = this.slider;
                slider2.bearing = minimum;
                slider2.expanded = data;
                slider2.map.invalidate();
                break;
        }
        return Z3.p_2.a;
    }
}
