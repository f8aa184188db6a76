package com.zw.mvpbase.util;

/**
 * Turns HTML that arrives entity-escaped (&amp;lt;p&amp;gt;) back into markup for Html.fromHtml.
 */
public class HtmlUtil {

    private HtmlUtil() {
    }

    public static String htmlDecode(String content) {
        if (content == null) {
            return "";
        }
        return content.replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&#39;", "'")
                .replace("&nbsp;", " ")
                .replace("&amp;", "&");
    }
}
