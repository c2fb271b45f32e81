/*
 * Immutable value for one interview question, whose equality, hash and text form are all built
 * from its five string fields. Two questions are equal only when id, text, role, category and
 * difficulty all match, so two entries with the same id but different text count as distinct.
 */
package app.ui.interview;

import format.StringBuilderHelper;
import runtime.Checks;

public final class Question {
    public final String category;
    public final String difficulty;
    public final String id;
    public final String role;
    public final String text;

    public Question(String id, String text, String role, String category, String difficulty) {
        this.id = id;
        this.text = text;
        this.role = role;
        this.category = category;
        this.difficulty = difficulty;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Question)) {
            return false;
        }
        Question question = (Question) other;
        return Checks.areEqual(this.id, question.id) && Checks.areEqual(this.text, question.text) && Checks.areEqual(this.role, question.role) && Checks.areEqual(this.category, question.category) && Checks.areEqual(this.difficulty, question.difficulty);
    }

    public int hashCode() {
        // Calls hashCode on every field directly, so each field must be non-null. The chain covers
        // the same fields that equals compares, so equal questions get equal hashes.
        return (((((((this.id.hashCode() * 31) + this.text.hashCode()) * 31) + this.role.hashCode()) * 31) + this.category.hashCode()) * 31) + this.difficulty.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Everything up to the difficulty label is appended here; the difficulty value and the
        // closing parenthesis are passed to the helper.
        sb.append("Question(id=").append(this.id).append(", text=").append(this.text).append(", role=").append(this.role).append(", category=").append(this.category).append(", difficulty=");
        return StringBuilderHelper.appendValue(sb, this.difficulty, ")");
    }
}
