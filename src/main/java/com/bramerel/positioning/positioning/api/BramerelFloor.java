package com.bramerel.positioning.positioning.api;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Model represents the floor on which user is located
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class BramerelFloor {
    private String id;
    private int ordinal;
    private String code;
    private FloorType type;

    /**
     * Written out (lombok's getter is not seen by the Kotlin callers, which compile first).
     */
    public String getCode() {
        return code;
    }

    /**
     * A subclass can override this to refuse equality with a plain BramerelFloor, which keeps equals
     * symmetric in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof BramerelFloor;
    }

    /**
     * Floors are equal when their ids are equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BramerelFloor)) {
            return false;
        }
        BramerelFloor other = (BramerelFloor) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String thisId = getId();
        String otherId = other.getId();
        // Identity is the id alone, so floors with the same id but different ordinal, code or type
        // are equal. Two null ids are also equal.
        return thisId == null ? otherId == null : thisId.equals(otherId);
    }

    @Override
    public int hashCode() {
        String thisId = getId();
        // Uses only the id so it agrees with equals. A null id hashes to 59 + 43 = 102.
        return 59 + (thisId == null ? 43 : thisId.hashCode());
    }

}
