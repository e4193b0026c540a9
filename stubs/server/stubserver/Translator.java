// Stand-in server for the app's backend and translation service: the word-list translator
// behind /translate. Used by the app's tests and by the start command.
package stubserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Greedy longest-match translation between English and Chinese using a word list. */
public class Translator {
    /** A word (letters/digits, inner apostrophes allowed) or any single non-space character. */
    private static final Pattern EN_TOKEN = Pattern.compile("[\\p{L}\\p{N}]+(?:'[\\p{L}\\p{N}]+)*|\\S");
    private static final Map<String, String> EN_PUNCT = Map.of(",", "，", ".", "。", "?", "？", "!", "！");
    private static final Map<Character, String> ZH_PUNCT = Map.of(
            '，', ",", '。', ".", '？', "?", '！', "!", '、', ",", '；', ";", '：', ":",
            ',', ",", '.', ".", '?', "?");

    private final Map<String, String> enToZh = new HashMap<>();
    private final Map<String, String> zhToEn = new HashMap<>();
    private int maxEnWords = 1;
    private int maxZhChars = 1;

    /** Reads lines "english phrase<TAB>中文" ('#' starts a comment line); a missing file gives an empty list. */
    public Translator(Path wordFile) throws IOException {
        if (!Files.exists(wordFile)) {
            return;
        }
        for (String raw : Files.readAllLines(wordFile, StandardCharsets.UTF_8)) {
            String line = raw.strip();
            int tab = line.indexOf('\t');
            if (line.isEmpty() || line.startsWith("#") || tab < 0) {
                continue;
            }
            List<String> words = tokens(line.substring(0, tab).toLowerCase(Locale.ROOT));
            String en = String.join(" ", words);
            String zh = line.substring(tab + 1).strip();
            if (en.isEmpty() || zh.isEmpty()) {
                continue;
            }
            enToZh.putIfAbsent(en, zh);
            zhToEn.putIfAbsent(zh, en);
            maxEnWords = Math.max(maxEnWords, words.size());
            maxZhChars = Math.max(maxZhChars, zh.length());
        }
    }

    /** Translates one line; from/to are "en" or "zh". */
    public String translate(String line, String from, String to) {
        if (from.equals("en") && to.equals("zh")) {
            return englishToChinese(line);
        }
        if (from.equals("zh") && to.equals("en")) {
            return chineseToEnglish(line);
        }
        return line;
    }

    private static List<String> tokens(String text) {
        List<String> list = new ArrayList<>();
        Matcher m = EN_TOKEN.matcher(text.replace('\u2019', '\''));
        while (m.find()) {
            list.add(m.group());
        }
        return list;
    }

    private static boolean isWord(String token) {
        return Character.isLetterOrDigit(token.codePointAt(0));
    }

    private String englishToChinese(String line) {
        List<String> original = tokens(line);
        List<String> lower = tokens(line.toLowerCase(Locale.ROOT));
        if (lower.size() != original.size()) {
            original = lower; // lower-casing changed the tokens (rare); keep it simple
        }
        StringBuilder out = new StringBuilder();
        boolean lastLatin = false;
        int i = 0;
        while (i < lower.size()) {
            String token = lower.get(i);
            if (!isWord(token)) {
                out.append(EN_PUNCT.getOrDefault(token, token));
                lastLatin = false;
                i++;
                continue;
            }
            int span = 0;
            while (i + span < lower.size() && span < maxEnWords && isWord(lower.get(i + span))) {
                span++;
            }
            String zh = null;
            int len = span;
            while (len > 0 && (zh = enToZh.get(String.join(" ", lower.subList(i, i + len)))) == null) {
                len--;
            }
            if (zh != null) {
                out.append(zh);
                lastLatin = false;
                i += len;
            } else {
                if (lastLatin) {
                    out.append(' ');
                }
                out.append(original.get(i));
                lastLatin = true;
                i++;
            }
        }
        return out.toString();
    }

    private String chineseToEnglish(String line) {
        List<String> pieces = new ArrayList<>();
        StringBuilder unknown = new StringBuilder();
        int i = 0;
        while (i < line.length()) {
            char c = line.charAt(i);
            String punct = ZH_PUNCT.get(c);
            if (Character.isWhitespace(c) || punct != null) {
                flush(unknown, pieces);
                if (punct != null) {
                    pieces.add(punct);
                }
                i++;
                continue;
            }
            String en = null;
            int len = Math.min(maxZhChars, line.length() - i);
            while (len > 0 && (en = zhToEn.get(line.substring(i, i + len))) == null) {
                len--;
            }
            if (en != null) {
                flush(unknown, pieces);
                pieces.add(en);
                i += len;
            } else {
                unknown.append(c);
                i++;
            }
        }
        flush(unknown, pieces);

        StringBuilder out = new StringBuilder();
        for (String piece : pieces) {
            boolean isPunct = piece.length() == 1 && ZH_PUNCT.containsValue(piece);
            if (out.length() > 0 && !isPunct) {
                out.append(' ');
            }
            out.append(piece);
        }
        String text = out.toString().replaceAll("\\bi\\b", "I"); // the English pronoun
        if (text.isEmpty()) {
            return text;
        }
        int first = text.codePointAt(0);
        return new StringBuilder().appendCodePoint(Character.toUpperCase(first))
                .append(text.substring(Character.charCount(first))).toString();
    }

    private static void flush(StringBuilder unknown, List<String> pieces) {
        if (unknown.length() > 0) {
            pieces.add(unknown.toString());
            unknown.setLength(0);
        }
    }
}
