/*
 * Immutable holder of three values, a Long and two Integers stored as Object, with field-by-field
 * equality, a matching hash and a tuple-style string.
 */
package util;

import java.io.Serializable;
import java.util.Objects;

public final class StatsRecord implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public StatsRecord(Long timestamp, Integer score, Integer answered) {
        this.first = timestamp;
        this.second = score;
        this.third = answered;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatsRecord)) return false;
        StatsRecord record = (StatsRecord) o;
        Object obj = this.first;
        Object obj2 = record.first;
        // Objects.equals treats two nulls as equal, so records with null in the same slot still
        // match.
        if (!Objects.equals(obj, obj2)) return false;
        Object obj3 = this.second;
        Object obj4 = record.second;
        if (!Objects.equals(obj3, obj4)) return false;
        Object obj5 = this.third;
        Object obj6 = record.third;
        if (!Objects.equals(obj5, obj6)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.first;
        int i = 0;
        // Combines fields as (h1*31 + h2)*31 + h3 with null counting as 0; for example, hashes 1,
        // 2 and 3 give (31+2)*31+3 = 1026, and equal records always hash alike.
        int hashCode = (((obj == null ? 0 : obj.hashCode()) * 31) + (this.second == null ? 0 : this.second.hashCode())) * 31;
        Object obj2 = this.third;
        if (obj2 != null) {
            i = obj2.hashCode();
            return hashCode + i;
        }
        return hashCode + i;
    }

    /**
     * Prints as (first, second, third), with a null field shown as the text null, for example (5,
     * 3, null).
     */
    public String toString() {
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append(obj);
        sb.append(", ");
        sb.append(obj2);
        sb.append(", ");
        sb.append(obj3);
        sb.append(")");
        return sb.toString();
    }
}
