/*
 * Holds one attribute record from a network response: gas, unit, danger type, an untyped
 * current_rule, and lower, upper and max limits stored as strings. Besides plain getters and
 * setters, three helpers turn the limit strings into whole numbers, with 0 standing in for a
 * missing value.
 */
package com.hf.hf_cloud_hd.network.response;

import android.text.TextUtils;

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse;

import java.io.Serializable;

public class Attr extends JavaCommonResponse implements Serializable {

    /**
     * Declared as Object, so callers must check and cast whatever value is stored here.
     */
    private Object   current_rule;
    private int      danger_type;
    private String   gas;
    private String   max;
    /**
     * The limits are kept as text, and nether_value, upper_value and max_value give their numeric
     * form.
     */
    private String   nether_limit;
    private String   unit;
    private String   upper_limit;

    public Object getCurrent_rule() {
        return current_rule;
    }

    public void setCurrent_rule(Object current_rule) {
        this.current_rule = current_rule;
    }

    public int getDanger_type() {
        return danger_type;
    }

    public void setDanger_type(int danger_type) {
        this.danger_type = danger_type;
    }

    public String getGas() {
        return gas;
    }

    public void setGas(String gas) {
        this.gas = gas;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }

    public String getNether_limit() {
        return nether_limit;
    }

    public void setNether_limit(String nether_limit) {
        this.nether_limit = nether_limit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpper_limit() {
        return upper_limit;
    }

    public void setUpper_limit(String upper_limit) {
        this.upper_limit = upper_limit;
    }

    /**
     * Parses as double and truncates toward zero, so "12.9" gives 12 and "-3.7" gives -3. A null
     * or empty string returns 0, the same as a real zero. Non-numeric text throws
     * NumberFormatException. Values outside int range clamp to Integer.MAX_VALUE or MIN_VALUE.
     */
    public int nether_value(){
        if (!TextUtils.isEmpty(nether_limit)){
            return (int) Double.parseDouble(nether_limit);
        }
        return 0;
    }

    /**
     * Same parsing and fallback rules as nether_value, applied to upper_limit.
     */
    public int upper_value(){
        if (!TextUtils.isEmpty(upper_limit)){
            return (int) Double.parseDouble(upper_limit);
        }
        return 0;
    }

    /**
     * Same rules again for max; for example, "100.0" gives 100.
     */
    public int max_value(){
        if (!TextUtils.isEmpty(max)){
            return (int) Double.parseDouble(max);
        }
        return 0;
    }
}
