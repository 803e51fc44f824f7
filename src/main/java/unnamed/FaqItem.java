/*
 * Value type pairing a question with its answer. Equality, hash and string form use both fields.
 */
package unnamed;

public final class FaqItem {
    public final String question;
    public final String answer;

    public FaqItem(String str, String str2) {
        this.question = str;
        this.answer = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FaqItem) {
                FaqItem faq = (FaqItem) obj;
                if (this.question.equals(faq.question) && this.answer.equals(faq.answer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the question's hash plus the answer's hash, so two items that are equal
        // under equals get the same hash. For example, question hash 2 and answer hash 5 give 67.
        return this.answer.hashCode() + (this.question.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Faq(question=" + this.question + ", answer=" + this.answer + ")";
    }
}
