/*
 * Static string helpers. It converts between null and empty strings and formats doubles to four
 * significant digits. It compiles regular expressions through a compiler built once at class load,
 * which wraps java.util.regex. It also looks up enum constants by name as an Optional, and holds a
 * class logger.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.CharMatcher;
import com.google.common.base.Enums;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.annotation.CheckForNull;

@GwtCompatible(emulated = true)
public final class Strings2 {

    @CheckForNull
    public static String emptyToNull(@CheckForNull String string) {
        // Both null and "" come back as null, and any other string, including whitespace, is
        // returned unchanged.
        return isNullOrEmpty(string) ? null : string;
    }

    public static String nullToEmpty(@CheckForNull String string) {
        return string == null ? "" : string;
    }

    public static boolean isNullOrEmpty(@CheckForNull String string) { return string == null || string.isEmpty(); }

    public static String formatSignificant(double d) {
        // Locale.ROOT keeps "." as the decimal separator. For example, 3.14159 gives "3.142", and
        // 1234.5678 gives "1235".
        return String.format(Locale.ROOT, "%.4g", d);
    }

    /**
     * createPatternCompiler is called once here, so every compilePattern call goes through one
     * DefaultPatternCompiler and returns a JdkCompiledPattern.
     */
    public static final PatternCompiler patternCompiler = createPatternCompiler();

    public static CompiledPattern compilePattern(String pattern) {
        // A null pattern fails here with NullPointerException, and invalid regex syntax fails
        // inside Pattern.compile with PatternSyntaxException.
        Preconditions.checkNotNull(pattern);
        return patternCompiler.compile(pattern);
    }

    public static PatternCompiler createPatternCompiler() { return new DefaultPatternCompiler(); }

    public static final class DefaultPatternCompiler implements PatternCompiler {

        public DefaultPatternCompiler() {
        }

        @Override
        public CompiledPattern compile(String pattern) { return new JdkCompiledPattern(Pattern.compile(pattern)); }
    }

    public static <T extends Enum<T>> Optional<T> getEnumIfPresent(Class<T> enumClass, String value) {
        // Looks up value in what Enums.a returns for enumClass. A missing entry gives absent, and
        // otherwise the referenced constant is cast to enumClass.
        WeakReference<? extends Enum<?>> ref = (WeakReference<? extends Enum<?>>) Enums.a(enumClass).get(value);
        return ref == null ? Optional.absent() : Optional.of(enumClass.cast(ref.get()));
    }

    public static final Logger logger = Logger.getLogger(Strings2.class.getName());

    public static CharMatcher precomputed(CharMatcher c) { return c.e(); }

}
