/*
 * Quote button: pairs QuoteStyle with its icon, so a click toggles quoted paragraphs.
 */
package com.lannetix.are.toolbar.items;

import com.lannetix.are.AppResources;
import com.lannetix.are.style.QuoteStyle;

public class QuoteToolItem extends AbstractItem {
    public QuoteToolItem(QuoteStyle style) {
        super(style, AppResources.drawable.ic_format_quote);
    }
}
