package com.hf.hf_cloud_hd.view;

/**
 * One line of text that a ProgressBar adapter hands to the bar (see ProgressBarSpliceAdapter).
 */
public class TextWithStyle {
}
