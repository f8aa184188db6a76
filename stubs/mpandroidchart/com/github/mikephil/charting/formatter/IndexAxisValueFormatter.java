// Stand-in for MPAndroidChart's IndexAxisValueFormatter (the library is not served by Maven
// Central): an axis position, rounded to an index, picks a label from a list.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter extends ValueFormatter {
    private final List<String> values;

    public IndexAxisValueFormatter(String[] values) {
        this.values = values != null ? Arrays.asList(values) : new ArrayList<>();
    }

    public IndexAxisValueFormatter(Collection<String> values) {
        this.values = values != null ? new ArrayList<>(values) : new ArrayList<>();
    }

    /** The label at the rounded index, or "" when the index is outside the list. */
    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index < 0 || index >= values.size()) return "";
        return values.get(index);
    }
}
