/*
 * Converts editor text to HTML and back. toHtml walks the text paragraph by paragraph and opens or
 * closes ul/ol around runs of list items. Inside each paragraph it writes every run of identical
 * character spans, reopening the tags for each run. fromHtml uses Reader, a single-pass scanner
 * that keeps a stack of open elements, collapses whitespace, decodes entities and collects spans.
 * Character spans and paragraph spans are set only after all text is in place, and list numbers
 * are recomputed at the very end. Small static helpers parse attributes, style properties,
 * colours, lengths and entities.
 */
package com.lannetix.are.inner;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import com.lannetix.are.spans.BoldSpan;
import com.lannetix.are.spans.FontBackgroundSpan;
import com.lannetix.are.spans.FontColorSpan;
import com.lannetix.are.spans.FontSizeSpan;
import com.lannetix.are.spans.HrSpan;
import com.lannetix.are.spans.ImageSpan2;
import com.lannetix.are.spans.IndentSpan;
import com.lannetix.are.spans.ItalicSpan;
import com.lannetix.are.spans.ListBulletSpan;
import com.lannetix.are.spans.ListNumberSpan;
import com.lannetix.are.spans.QuoteSpan2;
import com.lannetix.are.spans.UrlSpan;
import com.lannetix.are.style.ListNumberStyle;
import com.lannetix.are.style.ParagraphSpanStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The editor's HTML form of a note. toHtml writes every editor span: bold, italic, underline,
 * strike-through, sub/superscript, text and highlight colour and size (span style), links,
 * images (img src = server url or local path), rules (hr), and per paragraph the alignment and
 * indent (p/li style), quote (blockquote) and lists (ul/ol + li). fromHtml reads that back, and
 * also the common tags of other HTML (br, div, h1-h6, font color, strong, em, del). Images come
 * back as ImageSpan2 with an empty placeholder drawable; the editor loads the pictures.
 */
public final class Html {
    /** Kept for callers passing android.text.Html's flag; each paragraph is written on its own. */
    public static final int FROM_HTML_MODE_COMPACT = 63;

    /**
     * The object replacement character marks an image's place. fromHtml inserts one per img under
     * its ImageSpan2, and escapeText drops any that have no image span.
     */
    private static final char OBJECT = '\uFFFC';

    private Html() {
    }

    // ---------------------------------------------------------------- writing

    public static String toHtml(Spanned text) {
        StringBuilder out = new StringBuilder();
        int length = text.length();
        // The list tag (ul or ol) still open from earlier paragraphs, or null.
        String openList = null;
        int start = 0;
        while (true) {
            int end = ParagraphSpanStyle.paragraphEnd(text, start);
            // When the paragraph's range ends with its newline, contentEnd stops before it, so the
            // newline is never written as text; for "ab\ncd" with end 3, contentEnd is 2.
            int contentEnd = end > start && text.charAt(end - 1) == '\n' ? end - 1 : end;
            String list = null;
            if (has(text, start, end, ListBulletSpan.class)) {
                list = "ul";
            } else if (has(text, start, end, ListNumberSpan.class)) {
                list = "ol";
            }
            // Leaving a list, or changing list kind, closes the open list before this paragraph,
            // while consecutive items of one kind share one tag. Bullet, bullet, number gives
            // <ul><li>..</li><li>..</li></ul><ol><li>..</li>.
            if (openList != null && !openList.equals(list)) {
                out.append("</").append(openList).append('>');
                openList = null;
            }
            if (list != null && openList == null) {
                out.append('<').append(list).append('>');
                openList = list;
            }
            HrSpan[] rules = text.getSpans(start, contentEnd, HrSpan.class);
            // A paragraph holding a rule becomes a bare <hr> and its text is not written, unless
            // it is a list item.
            if (rules.length > 0 && list == null) {
                out.append("<hr>");
            } else {
                // A list item is written as li even if it also has a quote span; blockquote is
                // used only outside lists.
                String tag = list != null ? "li" : has(text, start, end, QuoteSpan2.class) ? "blockquote" : "p";
                out.append('<').append(tag).append(paragraphStyle(text, start, end)).append('>');
                withinParagraph(out, text, start, contentEnd);
                out.append("</").append(tag).append('>');
            }
            // The loop stops at the end of the text unless the text ends in a newline. In that
            // case one more, empty paragraph is written for the line after it, so that newline
            // comes back from fromHtml.
            if (end >= length && (end == start || text.charAt(end - 1) != '\n')) {
                break;
            }
            start = end;
        }
        // Closes the last list when the text ends inside it.
        if (openList != null) {
            out.append("</").append(openList).append('>');
        }
        return out.toString();
    }

    /** Same as toHtml(text); the option is android.text.Html's and every paragraph stands alone. */
    public static String toHtml(Spanned text, int option) {
        return toHtml(text);
    }

    /**
     * getSpans also returns spans that only touch the range at an edge, so only spans starting
     * inside the paragraph count; a span of the previous paragraph that ends at start is not this
     * paragraph's. For an empty paragraph (start == end), a span starting exactly there counts.
     */
    private static boolean has(Spanned text, int start, int end, Class<?> kind) {
        for (Object span : text.getSpans(start, end, kind)) {
            int spanStart = text.getSpanStart(span);
            if (spanStart >= start && (spanStart < end || start == end)) {
                return true;
            }
        }
        return false;
    }

    private static String paragraphStyle(Spanned text, int start, int end) {
        StringBuilder style = new StringBuilder();
        for (AlignmentSpan span : text.getSpans(start, end, AlignmentSpan.class)) {
            // Only spans starting at the paragraph's first character belong to it, for the same
            // reason as in has.
            if (text.getSpanStart(span) != start) {
                continue;
            }
            Layout.Alignment alignment = span.getAlignment();
            if (alignment == Layout.Alignment.ALIGN_CENTER) {
                style.append("text-align:center;");
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                style.append("text-align:right;");
            } else {
                // ALIGN_NORMAL, and any other alignment, is written as left.
                style.append("text-align:left;");
            }
        }
        for (IndentSpan span : text.getSpans(start, end, IndentSpan.class)) {
            if (text.getSpanStart(span) == start) {
                // The indent is written as level × IndentSpan.STEP_DP in px and read back by
                // dividing by STEP_DP, so level 2 survives the round trip.
                style.append("margin-left:").append(span.getLevel() * IndentSpan.STEP_DP).append("px;");
            }
        }
        // With no alignment or indent this is an empty string, and the tag gets no style
        // attribute.
        return style.length() == 0 ? "" : " style=\"" + style + "\"";
    }

    private static void withinParagraph(StringBuilder out, Spanned text, int start, int end) {
        int next;
        // Each pass covers one run between span transitions, where the same spans apply. Every tag
        // opens at the run's start and closes at its end in reverse order, so tags nest properly
        // even where spans overlap. Bold over "abcde" and italic over "defgh" give <b>abc</b>,
        // then b and i around "de", then <i>fgh</i>.
        for (int i = start; i < end; i = next) {
            next = text.nextSpanTransition(i, end, CharacterStyle.class);
            CharacterStyle[] styles = text.getSpans(i, next, CharacterStyle.class);
            List<String> closing = new ArrayList<>();
            boolean replaced = false;
            for (CharacterStyle style : styles) {
                // Zero-length spans cover no text and would only write empty tags.
                if (text.getSpanStart(style) == text.getSpanEnd(style)) {
                    continue;
                }
                if (style instanceof ImageSpan2) {
                    ImageSpan2 image = (ImageSpan2) style;
                    // A non-empty server url is preferred over the local path.
                    String src = image.getServerUrl() != null && !image.getServerUrl().isEmpty()
                            ? image.getServerUrl() : image.getLocalPath();
                    out.append("<img src=\"").append(escape(String.valueOf(src))).append("\">");
                    // replaced keeps the run's object character out of the text, since the img
                    // stands for it.
                    replaced = true;
                    continue;
                }
                String open = openTag(style);
                if (open != null) {
                    out.append(open);
                    // The closing name is the text between "<" and the first space or ">", so
                    // "<span style=...>" closes as span and "<b>" closes as b. Adding at index 0
                    // reverses the order.
                    closing.add(0, open.substring(1, open.indexOf(open.contains(" ") ? ' ' : '>')));
                }
            }
            if (!replaced) {
                escapeText(out, text, i, next);
            }
            for (String tag : closing) {
                out.append("</").append(tag).append('>');
            }
        }
    }

    private static String openTag(CharacterStyle style) {
        if (style instanceof BoldSpan) {
            return "<b>";
        } else if (style instanceof ItalicSpan) {
            return "<i>";
        } else if (style instanceof UnderlineSpan) {
            return "<u>";
        } else if (style instanceof StrikethroughSpan) {
            return "<strike>";
        } else if (style instanceof SubscriptSpan) {
            return "<sub>";
        } else if (style instanceof SuperscriptSpan) {
            return "<sup>";
        } else if (style instanceof FontColorSpan) {
            return "<span style=\"color:" + hex(((FontColorSpan) style).getForegroundColor()) + ";\">";
        } else if (style instanceof FontBackgroundSpan) {
            return "<span style=\"background-color:" + hex(((FontBackgroundSpan) style).getBackgroundColor()) + ";\">";
        } else if (style instanceof FontSizeSpan) {
            return "<span style=\"font-size:" + ((FontSizeSpan) style).getSize() + "px;\">";
        } else if (style instanceof UrlSpan) {
            return "<a href=\"" + escape(((UrlSpan) style).getURL()) + "\">";
        }
        return null;
    }

    private static String hex(int color) {
        // Only the low 24 bits are written, so alpha is dropped: 0x80FF0000 becomes "#FF0000".
        return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
    }

    private static void escapeText(StringBuilder out, CharSequence text, int start, int end) {
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            if (c == '<') {
                out.append("&lt;");
            } else if (c == '>') {
                out.append("&gt;");
            } else if (c == '&') {
                out.append("&amp;");
            } else if (c == OBJECT) {
                // an object character without its image span carries nothing
            } else if (c == ' ' && (i == start || text.charAt(i - 1) == ' ' || i + 1 == end)) {
                // A space at the start or end of a run, or after another space, becomes &nbsp; so
                // HTML whitespace collapsing cannot remove it; the reader turns U+00A0 back into a
                // plain space. "a  b" writes "a &nbsp;b".
                out.append("&nbsp;");
            } else if (c >= 0xD800 && c <= 0xDBFF && i + 1 < end) {
                out.append("&#").append(Character.toCodePoint(c, text.charAt(++i))).append(';');
            } else if (c > 0x7E || c < ' ') {
                out.append("&#").append((int) c).append(';');
            } else {
                out.append(c);
            }
        }
    }

    private static String escape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // In attribute values, quotes become &quot; so the value cannot end the attribute
            // early; other non-ASCII characters are kept as they are.
            if (c == '"') {
                out.append("&quot;");
            } else if (c == '<' || c == '>' || c == '&') {
                escapeText(out, value, i, i + 1);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- reading

    /** Reads HTML into styled text; flags is android.text.Html's mode and does not change it. */
    public static SpannableStringBuilder fromHtml(String source, int flags) {
        // A null source reads as empty HTML.
        return new Reader(source == null ? "" : source).read();
    }

    public static SpannableStringBuilder fromHtml(String source) {
        return fromHtml(source, FROM_HTML_MODE_COMPACT);
    }

    /** An open element: its name, where its text starts and the spans it gives that text. */
    private static final class Element {
        final String name;
        final int start;
        final List<Object> spans = new ArrayList<>();

        Element(String name, int start) {
            this.name = name;
            this.start = start;
        }
    }

    private static final class Reader {
        private final String source;
        private final SpannableStringBuilder out = new SpannableStringBuilder();
        private final List<Element> open = new ArrayList<>();
        /**
         * Paragraph spans are stored with their start only; the end is found from the finished
         * text, because a paragraph's end is known only once all its text is in.
         */
        private final List<Object[]> paragraphSpans = new ArrayList<>();
        /** Character spans with their range, set once the text is complete so later text does not join them. */
        private final List<Object[]> characterSpans = new ArrayList<>();
        /**
         * Stack of open ul/ol names; the innermost one decides whether an li is numbered.
         */
        private final List<String> lists = new ArrayList<>();
        /**
         * True when a block element has closed but its newline is not yet written. The newline is
         * added only if more content follows, so the text never ends in a stray newline.
         */
        private boolean blockClosed;
        private int pos;

        Reader(String source) {
            this.source = source;
        }

        SpannableStringBuilder read() {
            while (pos < source.length()) {
                // An unclosed comment swallows the rest of the source.
                if (source.startsWith("<!--", pos)) {
                    int end = source.indexOf("-->", pos);
                    pos = end < 0 ? source.length() : end + 3;
                } else if (source.charAt(pos) == '<' && pos + 1 < source.length()
                        && (Character.isLetter(source.charAt(pos + 1)) || source.charAt(pos + 1) == '/'
                        || source.charAt(pos + 1) == '!')) {
                    // This branch runs only for a '<' followed by a letter, '/' or '!'; a lone
                    // '<', as in "a < b", is read as text. A tag without '>' takes the rest of the
                    // source.
                    int end = source.indexOf('>', pos);
                    if (end < 0) {
                        end = source.length();
                    }
                    String body = source.substring(pos + 1, end);
                    pos = end + 1;
                    tag(body);
                } else {
                    // The search starts after pos so that a '<' which is not a tag stays in this
                    // text run.
                    int end = source.indexOf('<', pos + 1);
                    if (end < 0) {
                        end = source.length();
                    }
                    text(source.substring(pos, end));
                    pos = end;
                }
            }
            // Elements still open at the end are closed here so their spans are kept.
            while (!open.isEmpty()) {
                close(open.get(open.size() - 1).name);
            }
            for (Object[] entry : characterSpans) {
                out.setSpan(entry[0], (Integer) entry[1], (Integer) entry[2], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            for (Object[] entry : paragraphSpans) {
                int start = Math.min((Integer) entry[1], out.length());
                int end = ParagraphSpanStyle.paragraphEnd(out, start);
                // A paragraph followed by more text, or ending in its newline, gets
                // EXCLUSIVE_EXCLUSIVE. The last paragraph without a newline gets
                // EXCLUSIVE_INCLUSIVE so typing at the end stays in it. An empty last paragraph
                // gets INCLUSIVE_INCLUSIVE, because Android refuses zero-length
                // EXCLUSIVE_EXCLUSIVE spans.
                int flags = end < out.length() || (end > start && out.charAt(end - 1) == '\n')
                        ? Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        : start == end ? Spanned.SPAN_INCLUSIVE_INCLUSIVE : Spanned.SPAN_EXCLUSIVE_INCLUSIVE;
                out.setSpan(entry[0], start, end, flags);
            }
            // Every ListNumberSpan is created with 1; renumber runs once all paragraph spans are
            // set.
            ListNumberStyle.renumber(out);
            return out;
        }

        private void text(String raw) {
            StringBuilder text = new StringBuilder();
            // space starts true at the start of a line, after a space, or while a block's newline
            // is pending, so leading whitespace there is dropped. After "x", the text "  a \n b"
            // adds " a b".
            boolean space = blockClosed || out.length() == 0 || out.charAt(out.length() - 1) == '\n'
                    || out.charAt(out.length() - 1) == ' ';
            // Entities are decoded before collapsing, so &nbsp; becomes U+00A0 and is kept below
            // as a real space.
            String decoded = decode(raw);
            for (int i = 0; i < decoded.length(); i++) {
                char c = decoded.charAt(i);
                if (c == '\u00A0') {
                    text.append(' ');
                    space = false;
                } else if (Character.isWhitespace(c)) {
                    if (!space) {
                        text.append(' ');
                        space = true;
                    }
                } else {
                    text.append(c);
                    space = false;
                }
            }
            // Whitespace-only text between tags adds nothing and leaves a pending block newline
            // pending.
            if (text.length() > 0) {
                startContent();
                out.append(text);
            }
        }

        /** A paragraph closed before this content gets its newline now. */
        private void startContent() {
            if (blockClosed) {
                out.append('\n');
                blockClosed = false;
            }
        }

        private void startBlock() {
            // Unlike startContent, a new block also gets a newline when the text so far does not
            // end in one; "a<p>b" gives "a\nb".
            if (blockClosed || (out.length() > 0 && out.charAt(out.length() - 1) != '\n')) {
                out.append('\n');
            }
            blockClosed = false;
        }

        private void tag(String body) {
            // Doctype and other "<!" declarations are ignored.
            if (body.startsWith("!")) {
                return;
            }
            boolean closing = body.startsWith("/");
            String rest = closing ? body.substring(1) : body;
            // A trailing slash, as in "<br/>", is dropped so the name is read without it.
            if (rest.endsWith("/")) {
                rest = rest.substring(0, rest.length() - 1);
            }
            int nameEnd = 0;
            while (nameEnd < rest.length() && !Character.isWhitespace(rest.charAt(nameEnd))) {
                nameEnd++;
            }
            String name = rest.substring(0, nameEnd).toLowerCase(Locale.US);
            String attributes = rest.substring(nameEnd);
            if (closing) {
                close(name);
                return;
            }
            switch (name) {
                case "br":
                    // A pending block newline is written first, so "</p><br>" ends the paragraph
                    // and adds one empty line.
                    startContent();
                    out.append('\n');
                    return;
                case "img": {
                    startContent();
                    int start = out.length();
                    out.append(OBJECT);
                    Drawable placeholder = new ColorDrawable(Color.TRANSPARENT);
                    // A drawable's bounds start empty; they are set to 1×1 here so the span has a
                    // size.
                    placeholder.setBounds(0, 0, 1, 1);
                    String src = attribute(attributes, "src");
                    boolean remote = src != null && (src.startsWith("http://") || src.startsWith("https://"));
                    out.setSpan(new ImageSpan2(placeholder, remote ? null : src, remote ? src : null),
                            start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return;
                }
                case "hr": {
                    startBlock();
                    int start = out.length();
                    out.append('-');
                    // The rule is 90% of the screen width, for example 972 px on a screen 1080 px
                    // wide.
                    int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9f);
                    out.setSpan(new HrSpan(width), start, out.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Set so that content after the rule starts on a new line.
                    blockClosed = true;
                    return;
                }
                case "meta":
                case "input":
                case "link":
                    return;
                case "style":
                case "script":
                case "title": {
                    // Their content is not note text.
                    int end = source.toLowerCase(Locale.US).indexOf("</" + name, pos);
                    // The matching closing tag is searched for case-insensitively from the current
                    // position. Without one, only the opening tag is dropped and the content is
                    // read as text.
                    if (end >= 0) {
                        int close = source.indexOf('>', end);
                        pos = close < 0 ? source.length() : close + 1;
                    }
                    return;
                }
                default:
                    break;
            }
            // Lists add no newline and no paragraph span of their own; their items do.
            if (name.equals("ul") || name.equals("ol")) {
                lists.add(name);
                open.add(new Element(name, out.length()));
                return;
            }
            boolean block = name.equals("p") || name.equals("div") || name.equals("li") || name.equals("blockquote")
                    || name.matches("h[1-6]");
            if (block) {
                startBlock();
            }
            Element element = new Element(name, out.length());
            String style = attribute(attributes, "style");
            if (block) {
                int start = out.length();
                if (name.equals("li")) {
                    // An li outside any list becomes a bullet item.
                    boolean numbered = !lists.isEmpty() && lists.get(lists.size() - 1).equals("ol");
                    paragraphSpans.add(new Object[]{numbered ? new ListNumberSpan(1) : new ListBulletSpan(), start});
                } else if (name.equals("blockquote")) {
                    paragraphSpans.add(new Object[]{new QuoteSpan2(), start});
                }
                // text-align in the style attribute wins over the align attribute.
                Layout.Alignment alignment = alignment(style, attribute(attributes, "align"));
                if (alignment != null) {
                    paragraphSpans.add(new Object[]{new AlignmentSpan.Standard(alignment), start});
                }
                Integer margin = size(property(style, "margin-left"));
                // A margin below one step gives no indent; larger margins are divided down with
                // integer division, so a margin of two and a half steps gives level 2.
                if (margin != null && margin >= IndentSpan.STEP_DP) {
                    paragraphSpans.add(new Object[]{new IndentSpan(margin / IndentSpan.STEP_DP), start});
                }
                // Headings only become bold; h1 to h6 get no size.
                if (name.startsWith("h")) {
                    element.spans.add(new BoldSpan());
                }
            } else {
                switch (name) {
                    case "b":
                    case "strong":
                        element.spans.add(new BoldSpan());
                        break;
                    case "i":
                    case "em":
                    case "cite":
                    case "dfn":
                        element.spans.add(new ItalicSpan());
                        break;
                    case "u":
                    case "ins":
                        element.spans.add(new UnderlineSpan());
                        break;
                    case "s":
                    case "strike":
                    case "del":
                        element.spans.add(new StrikethroughSpan());
                        break;
                    case "sub":
                        element.spans.add(new SubscriptSpan());
                        break;
                    case "sup":
                        element.spans.add(new SuperscriptSpan());
                        break;
                    case "a": {
                        String href = attribute(attributes, "href");
                        if (href != null) {
                            element.spans.add(new UrlSpan(href));
                        }
                        break;
                    }
                    case "font": {
                        Integer color = color(attribute(attributes, "color"));
                        if (color != null) {
                            element.spans.add(new FontColorSpan(color));
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
            // Style properties apply to every element, block or inline, on top of the tag's own
            // span; a font color attribute and a style colour each add a FontColorSpan.
            Integer color = color(property(style, "color"));
            if (color != null) {
                element.spans.add(new FontColorSpan(color));
            }
            Integer background = color(property(style, "background-color"));
            // The background shorthand is used only when background-color is absent and the whole
            // value parses as a colour.
            if (background == null) {
                background = color(property(style, "background"));
            }
            if (background != null) {
                element.spans.add(new FontBackgroundSpan(background));
            }
            Integer fontSize = size(property(style, "font-size"));
            // A size of 0 or below is ignored.
            if (fontSize != null && fontSize > 0) {
                element.spans.add(new FontSizeSpan(fontSize));
            }
            String decoration = property(style, "text-decoration");
            if (decoration != null && decoration.contains("line-through")) {
                element.spans.add(new StrikethroughSpan());
            }
            if (decoration != null && decoration.contains("underline")) {
                element.spans.add(new UnderlineSpan());
            }
            open.add(element);
        }

        private void close(String name) {
            int index = open.size() - 1;
            // The search starts from the innermost element; a closing tag with no open match is
            // ignored.
            while (index >= 0 && !open.get(index).name.equals(name)) {
                index--;
            }
            if (index < 0) {
                return;
            }
            // Everything opened after the match closes with it, so "<b><i>x</b>" ends both.
            while (open.size() > index) {
                Element element = open.remove(open.size() - 1);
                int end = out.length();
                // An element that covered no text keeps no spans, since they would be zero-length.
                if (end > element.start) {
                    for (Object span : element.spans) {
                        characterSpans.add(new Object[]{span, element.start, end});
                    }
                }
                String elementName = element.name;
                if (elementName.equals("ul") || elementName.equals("ol")) {
                    lists.remove(lists.size() - 1);
                    // A list counts as a closed block only when the text does not already end in a
                    // newline; a newline that is already pending stays pending.
                    blockClosed = blockClosed || end > 0 && out.charAt(end - 1) != '\n';
                } else if (elementName.equals("p") || elementName.equals("div") || elementName.equals("li")
                        || elementName.equals("blockquote") || elementName.matches("h[1-6]")) {
                    blockClosed = true;
                }
            }
        }
    }

    private static Layout.Alignment alignment(String style, String align) {
        String value = property(style, "text-align");
        if (value == null) {
            value = align;
        }
        if (value == null) {
            return null;
        }
        // Right and end map to ALIGN_OPPOSITE, left and start to ALIGN_NORMAL; any other value
        // gives no alignment span.
        switch (value.trim().toLowerCase(Locale.US)) {
            case "center":
                return Layout.Alignment.ALIGN_CENTER;
            case "right":
            case "end":
                return Layout.Alignment.ALIGN_OPPOSITE;
            case "left":
            case "start":
                return Layout.Alignment.ALIGN_NORMAL;
            default:
                return null;
        }
    }

    /** The value of a tag attribute, quoted or not, decoded; null when absent. */
    static String attribute(String attributes, String name) {
        // Names are matched case-insensitively, but the value is cut from the original string, so
        // its case is kept.
        String lower = attributes.toLowerCase(Locale.US);
        int from = 0;
        while (true) {
            int at = lower.indexOf(name, from);
            if (at < 0) {
                return null;
            }
            from = at + name.length();
            // A match must follow whitespace and, after optional spaces, be followed by '='; so
            // "data-src" and "srcset" are both passed over when looking for src.
            if (at > 0 && !Character.isWhitespace(lower.charAt(at - 1))) {
                continue;
            }
            int i = from;
            while (i < lower.length() && Character.isWhitespace(lower.charAt(i))) {
                i++;
            }
            if (i >= lower.length() || lower.charAt(i) != '=') {
                continue;
            }
            i++;
            while (i < lower.length() && Character.isWhitespace(lower.charAt(i))) {
                i++;
            }
            if (i >= lower.length()) {
                // A name with '=' at the very end gives an empty value.
                return "";
            }
            char quote = attributes.charAt(i);
            int end;
            if (quote == '"' || quote == '\'') {
                // A missing closing quote takes the value to the end of the attributes.
                end = attributes.indexOf(quote, i + 1);
                return decode(attributes.substring(i + 1, end < 0 ? attributes.length() : end));
            }
            // Unquoted values end at the next whitespace.
            end = i;
            while (end < attributes.length() && !Character.isWhitespace(attributes.charAt(end))) {
                end++;
            }
            return decode(attributes.substring(i, end));
        }
    }

    /** The value of one property in a style attribute, such as "color" in "color:#FF0000;". */
    static String property(String style, String name) {
        if (style == null) {
            return null;
        }
        // The first declaration with a matching name, compared without case, wins; its value is
        // trimmed, so "color: red ;" gives "red".
        for (String declaration : style.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon > 0 && declaration.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return declaration.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static Integer color(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        value = value.trim();
        try {
            if (value.startsWith("rgb")) {
                // rgb and rgba both use only the first three numbers, so "rgba(255,0,0,0.5)" gives
                // opaque red.
                String[] parts = value.substring(value.indexOf('(') + 1, value.indexOf(')')).split(",");
                return Color.rgb(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                        Integer.parseInt(parts[2].trim()));
            }
            // Three-digit hex is widened by doubling each digit: "#abc" becomes "#aabbcc".
            if (value.startsWith("#") && value.length() == 4) {
                value = "#" + value.charAt(1) + value.charAt(1) + value.charAt(2) + value.charAt(2)
                        + value.charAt(3) + value.charAt(3);
            }
            // Anything else goes to Color.parseColor. Any parse error, including a missing bracket
            // or number in rgb, gives null.
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A length such as "18px", "18pt" or "18" as a whole number; null when it is not one. */
    private static Integer size(String value) {
        if (value == null) {
            return null;
        }
        // A trailing unit is stripped and the number rounded: "18.6pt" gives 19, and "50%" gives
        // 50.
        String digits = value.trim().replaceAll("[a-zA-Z%]+$", "").trim();
        try {
            return Math.round(Float.parseFloat(digits));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String decode(String text) {
        if (text.indexOf('&') < 0) {
            return text;
        }
        StringBuilder out = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            int semi = c == '&' ? text.indexOf(';', i) : -1;
            // A reference is tried only when a ';' follows within ten characters, and unknown
            // names are copied as they stand. Decoding is a single pass, so "&amp;lt;" gives
            // "&lt;".
            if (semi > i && semi - i <= 10) {
                String entity = text.substring(i + 1, semi);
                String value = entity(entity);
                if (value != null) {
                    out.append(value);
                    i = semi + 1;
                    continue;
                }
            }
            out.append(c);
            i++;
        }
        return out.toString();
    }

    private static String entity(String name) {
        // Named entities must match exactly, so case matters.
        switch (name) {
            case "amp":
                return "&";
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "quot":
                return "\"";
            case "apos":
                return "'";
            case "nbsp":
                return "\u00A0";
            default:
                break;
        }
        try {
            if (name.startsWith("#x") || name.startsWith("#X")) {
                return new String(Character.toChars(Integer.parseInt(name.substring(2), 16)));
            }
            if (name.startsWith("#")) {
                return new String(Character.toChars(Integer.parseInt(name.substring(1))));
            }
        } catch (IllegalArgumentException e) {
            // toChars rejects out-of-range code points and parseInt rejects bad digits
            // (NumberFormatException is an IllegalArgumentException); either way the reference
            // stays literal.
            return null;
        }
        return null;
    }
}
