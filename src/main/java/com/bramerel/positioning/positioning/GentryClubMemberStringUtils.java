package com.bramerel.positioning.positioning;

import org.apache.commons.lang3.StringUtils;

/**
 * The string checks the gentry club member card reads: commons-lang3's StringUtils.
 */
public class GentryClubMemberStringUtils extends StringUtils {
}
