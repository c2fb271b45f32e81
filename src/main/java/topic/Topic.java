/*
 * Immutable value that holds a topic code and two version numbers. Equality, hashing and the text
 * form all use all three fields, so two instances with the same code but different versions are
 * not equal.
 */
package topic;

public final class Topic {
    public final long TaxonomyVersion;
    public final long ModelVersion;
    public final int topicCode;

    public Topic(final int topicCode, long TaxonomyVersion, long ModelVersion) {
        this.TaxonomyVersion = TaxonomyVersion;
        this.ModelVersion = ModelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof is false for null, so a null argument returns false before any field is read.
        if (!(other instanceof Topic)) return false;
        final Topic topic = (Topic) other;
        if (TaxonomyVersion != topic.TaxonomyVersion) return false;
        if (ModelVersion != topic.ModelVersion) return false;
        return topicCode == topic.topicCode;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order taxonomy, model, code. For example,
        // all-zero fields give 0, and code 5 with both versions 0 gives 5.
        int result = Long.hashCode(this.TaxonomyVersion);
        result = 31 * result + Long.hashCode(this.ModelVersion);

        return (31 * result )+ Integer.hashCode(this.topicCode);
    }

    @Override
    public String toString() {
        return "Topic "
                + "{ "
                + "TaxonomyVersion="
                + TaxonomyVersion
                + ", "
                + "ModelVersion="
                + ModelVersion
                + ", "
                + "TopicCode="
                + topicCode
                + " }";
    }
}
