package org.tortara.sonsofsparta;

/** A settings option: the stored or passed value and the label shown to the user. */
public final class Option {
    public final Object value;
    public final String label;

    public Option(Object value, String label) {
        this.value = value;
        this.label = label;
    }

    public Object getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
