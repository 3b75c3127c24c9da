/*
 * Lombok generates accessors for a count that starts at 11 and a timestamp that starts null.
 */
package unnamed;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ExpiryRecord {

    private int count = 11;

    private Date timestamp = null;
}
