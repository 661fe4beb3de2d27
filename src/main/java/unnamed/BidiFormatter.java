/*
 * Wraps text in Unicode directional marks and embeddings so it displays correctly inside a
 * left-to-right or right-to-left context. getEntryDirection scans forward for the first strong
 * character outside any embedding, and getExitDirection scans backward for the last one. Both walk
 * a DirectionalityScanner, which caches directionality for chars below U+0700. unicodeWrap uses
 * these results, together with a first-strong heuristic, to choose a leading mark, an optional
 * embedding and a trailing mark.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    /**
     * LRM is U+200E LEFT-TO-RIGHT MARK and RLM is U+200F RIGHT-TO-LEFT MARK; unicodeWrap may place
     * one before the text and one after it.
     */
    public static final String LRM = Character.toString('\u200e');
    /**
     * Shared formatters for a left-to-right and a right-to-left context; isRtl is their only
     * state.
     */
    public static final BidiFormatter LTR = new BidiFormatter(false);
    public static final String RLM = Character.toString('\u200f');
    public static final BidiFormatter RTL = new BidiFormatter(true);
    /**
     * Direction of the surrounding context; unicodeWrap compares the text's direction against it.
     */
    public final boolean isRtl;

    /**
     * Cursor over a CharSequence, where index is the char position and lastChar is the last char
     * read; getEntryDirection advances index itself, and previousDirectionality steps it back.
     */
    public static final class DirectionalityScanner {
        /**
         * 1792 is 0x700, which matches the '܀' (U+0700) bound checked at each lookup, so every
         * char below U+0700 reads its directionality from this table instead of calling
         * Character.getDirectionality.
         */
        private static final int DIR_TYPE_CACHE_SIZE = 1792;
        public static final byte[] DIR_TYPE_CACHE = new byte[DIR_TYPE_CACHE_SIZE];
        public int index;
        public char lastChar;
        public final int length;
        public final CharSequence text;

        static {
            for (int i = 0; i < DIR_TYPE_CACHE_SIZE; i++) {
                DIR_TYPE_CACHE[i] = Character.getDirectionality(i);
            }
        }

        /**
         * Requires index > 0. If the char before index is a low surrogate, codePointBefore joins
         * it with a preceding high surrogate and index drops by 2; an unpaired low surrogate moves
         * index by 1. Returns the Character.DIRECTIONALITY_* value of that code point.
         */
        public final byte previousDirectionality() {
            this.lastChar = this.text.charAt(this.index - 1);
            if (Character.isLowSurrogate(this.lastChar)) {
                int codePointBefore = Character.codePointBefore(this.text, this.index);
                this.index -= Character.charCount(codePointBefore);
                return Character.getDirectionality(codePointBefore);
            }
            this.index--;
            char c = this.lastChar;
            return c < '܀' ? DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
        }

        /**
         * Leaves index at 0; getEntryDirection starts it at 0 explicitly and getExitDirection sets
         * it to length.
         */
        public DirectionalityScanner(CharSequence cSeq) {
            this.text = cSeq;
            this.length = cSeq.length();
        }
    }

    static {
        TextDirectionHeuristics.HeuristicImpl heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }

    public BidiFormatter(boolean isRtlContext) {
        TextDirectionHeuristics.HeuristicImpl heuristic = TextDirectionHeuristics.LTR;
        this.isRtl = isRtlContext;
    }

    /**
     * Returns -1 if the first strong character outside any embedding is left-to-right
     * (directionality 0), 1 if it is right-to-left (1 or 2), and 0 if no direction is found.
     * Example: "(abc" passes the neutral '(' at level 0 and returns -1 at 'a'.
     */
    public static int getEntryDirection(CharSequence str) {
        DirectionalityScanner dirScanner = new DirectionalityScanner(str);
        dirScanner.index = 0;
        // result takes the embedding level of the first character met inside an embedding, other
        // than a boundary neutral; a non-zero value ends the forward scan. tailResult is the
        // direction of the most recently opened embedding, and PDF resets it.
        int result = 0;
        int tailResult = 0;
        int embeddingLevel = 0;
        while (dirScanner.index < dirScanner.length && result == 0) {
            CharSequence text = dirScanner.text;
            byte dir;
            dirScanner.lastChar = text.charAt(dirScanner.index);
            // A high surrogate is read together with its pair as one code point, so index advances
            // by 2; other chars advance by 1 and use the cache below U+0700.
            if (Character.isHighSurrogate(dirScanner.lastChar)) {
                int codePoint = Character.codePointAt(text, dirScanner.index);
                dirScanner.index += Character.charCount(codePoint);
                dir = Character.getDirectionality(codePoint);
            } else {
                dirScanner.index++;
                char c = dirScanner.lastChar;
                dir = c < '܀' ? DirectionalityScanner.DIR_TYPE_CACHE[c] : Character.getDirectionality(c);
            }
            if (dir != 0) {
                if (dir != 1 && dir != 2) {
                    // 9 is BOUNDARY_NEUTRAL, which is skipped without setting result.
                    if (dir == 9) {
                        continue;
                    }
                    switch (dir) {
                        // 14/15 are LRE/LRO and 16/17 are RLE/RLO; each opens a level and records
                        // its direction, while 18 (PDF) closes a level.
                        case 14:
                        case 15:
                            embeddingLevel++;
                            tailResult = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            tailResult = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            tailResult = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // Reached by strong characters inside an embedding and by every other non-embedding
            // type; at level 0 this leaves result at 0, so scanning goes on.
            result = embeddingLevel;
        }
        if (result != 0) {
            // If the embedding still open at that point has a known direction, it decides.
            // Example: RLE then 'a' gives level 1 and tailResult 1; 'a' sets result to 1, so 1 is
            // returned.
            if (tailResult != 0) {
                return tailResult;
            }
            // Otherwise walks back from the stopping point, raising the level on PDF and lowering
            // it on openers, until it meets the opener at the level stored in result and returns
            // that opener's direction.
            while (dirScanner.index > 0) {
                switch (dirScanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (result == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (result == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        // Empty input, text with only neutrals, or no matching opener all give 0.
        return 0;
    }

    /**
     * Mirrors getEntryDirection from the end of the string. Returns -1 or 1 for the last strong
     * character outside embeddings. Otherwise it returns the direction of the embedding that
     * encloses the last non-neutral text, or 0 if there is none.
     */
    public static int getExitDirection(CharSequence str) {
        DirectionalityScanner dirScanner = new DirectionalityScanner(str);
        dirScanner.index = dirScanner.length;
        int embeddingLevel = 0;
        outer:
        while (true) {
            // Embedding level at the most recent strong character, restarted on "continue outer".
            int lastExit = embeddingLevel;
            // continue outer keeps dirScanner.index where it is, so the backward scan resumes
            // rather than restarts. It only happens while lastExit is 0, so lastExit is fixed at
            // the first non-zero level it records.
            while (dirScanner.index > 0) {
                byte prevDir = dirScanner.previousDirectionality();
                if (prevDir != 0) {
                    if (prevDir != 1 && prevDir != 2) {
                        if (prevDir != 9) {
                            switch (prevDir) {
                                case 14:
                                case 15:
                                    if (lastExit == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastExit == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                // Read backwards, a PDF means an embedding is being entered, so
                                // the level goes up; the openers bring it back down at the
                                // decrement below.
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastExit == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    // For a right-to-left strong character, level 0 decides at once; inside an
                    // embedding the character only fixes lastExit.
                    if (embeddingLevel != 0) {
                        if (lastExit == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                // A left-to-right strong character at level 0 decides at once.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastExit == 0) {
                    continue outer;
                }
            }
            // The start of the string was reached without a decision.
            return 0;
        }
    }

    /**
     * Returns null for null input. Otherwise it builds an optional leading mark, then the text
     * (wrapped in an embedding when its direction differs from the context), then an optional
     * trailing mark.
     */
    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        TextDirectionHeuristics.Heuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        if (str == null) {
            return null;
        }
        // isRtlText comes from the FIRSTSTRONG_LTR heuristic and chooses whether
        // TextDirectionHeuristics.RTL or LTR is asked again to produce orientationMark.
        boolean isRtlText = heuristic.isRtl(str.length(), str);
        SpannableStringBuilder result = new SpannableStringBuilder();
        boolean orientationMark = (isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(str.length(), str);
        String exitWrapper = "";
        boolean isRtlContext = this.isRtl;
        // In an LTR context, an LRM goes first when orientationMark is true or the text enters
        // right-to-left. In an RTL context, an RLM goes first when orientationMark is false or the
        // text enters left-to-right. getEntryDirection runs only when orientationMark alone does
        // not decide.
        result.append(!isRtlContext && (orientationMark || getEntryDirection(str) == 1) ? LRM : isRtlContext && (!orientationMark || getEntryDirection(str) == -1) ? RLM : "");
        // Text whose direction differs from the context is opened with RLE (U+202B) or LRE
        // (U+202A) and closed with PDF (U+202C).
        if (isRtlText != isRtlContext) {
            result.append(isRtlText ? '\u202b' : '\u202a');
            result.append(str);
            result.append('\u202c');
        } else {
            result.append(str);
        }
        // Repeats the same test for the end of the text, using getExitDirection so that a trailing
        // embedding or strong run decides the closing mark.
        boolean orientationMark2 = (isRtlText ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR).isRtl(str.length(), str);
        if (!isRtlContext && (orientationMark2 || getExitDirection(str) == 1)) {
            exitWrapper = LRM;
        } else if (isRtlContext && (!orientationMark2 || getExitDirection(str) == -1)) {
            exitWrapper = RLM;
        }
        result.append(exitWrapper);
        return result;
    }
}
