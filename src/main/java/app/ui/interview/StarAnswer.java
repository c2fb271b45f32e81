/*
 * Holds one drafted answer as four text parts, an updatedAt timestamp and a rating. It offers
 * completeness tests over the text and value equality over all six fields. ItemComparator kind 0
 * reads updatedAt to put the newest answers first.
 */
package app.ui.interview;

import strings.StringUtils;
import runtime.Checks;

public final class StarAnswer {
    public final String action;
    public final int rating;
    public final String result;
    public final String situation;
    public final String task;
    public final long updatedAt;

    public StarAnswer() {
        // The blank default has empty parts, updatedAt 0 and rating 0, so isEmpty returns true and
        // isComplete returns false.
        this("", "", "", "", 0L, 0);
    }

    public StarAnswer(String situation, String task, String action, String result, long updatedAt, int rating) {
        // Only the four text parts are checked; updatedAt and rating accept any value, with no
        // range enforced here.
        Checks.checkNotNullParameter("situation", situation);
        Checks.checkNotNullParameter("task", task);
        Checks.checkNotNullParameter("action", action);
        Checks.checkNotNullParameter("result", result);
        this.situation = situation;
        this.task = task;
        this.action = action;
        this.result = result;
        this.updatedAt = updatedAt;
        this.rating = rating;
    }

    public final boolean isComplete() {
        // Returns true only when every part has non-blank text. A draft with only the situation
        // filled in is neither complete nor empty.
        return StringUtils.isNotBlank(this.situation) && StringUtils.isNotBlank(this.task) && StringUtils.isNotBlank(this.action) && StringUtils.isNotBlank(this.result);
    }

    /**
     * All four parts are blank, as a deleted answer's are. Rating and updatedAt play no part.
     */
    public final boolean isEmpty() {
        return StringUtils.isBlank(this.situation) && StringUtils.isBlank(this.task) && StringUtils.isBlank(this.action) && StringUtils.isBlank(this.result);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StarAnswer)) {
            return false;
        }
        StarAnswer starAnswer = (StarAnswer) other;
        // Timestamp and rating take part, so the same text saved at two different times compares
        // unequal.
        return Checks.areEqual(this.situation, starAnswer.situation) && Checks.areEqual(this.task, starAnswer.task) && Checks.areEqual(this.action, starAnswer.action) && Checks.areEqual(this.result, starAnswer.result) && this.updatedAt == starAnswer.updatedAt && this.rating == starAnswer.rating;
    }

    public int hashCode() {
        // Hashes the same six fields that equals compares, in the same order, so equal answers
        // always hash equally.
        return (((((((((this.situation.hashCode() * 31) + this.task.hashCode()) * 31) + this.action.hashCode()) * 31) + this.result.hashCode()) * 31) + Long.hashCode(this.updatedAt)) * 31) + Integer.hashCode(this.rating);
    }

    public String toString() {
        return "StarAnswer(situation=" + this.situation + ", task=" + this.task + ", action=" + this.action + ", result=" + this.result + ", updatedAt=" + this.updatedAt + ", rating=" + this.rating + ")";
    }
}
