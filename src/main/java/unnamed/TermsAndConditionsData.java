/*
 * GraphQL query result holding one TermsRequest, with equality based on that field.
 */
package unnamed;

import com.apollographql.apollo.api.Query;

public final class TermsAndConditionsData implements Query.Data {
    public final TermsRequest termsAndConditions;


    public TermsAndConditionsData(TermsRequest termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TermsAndConditionsData)) return false;

        TermsAndConditionsData that = (TermsAndConditionsData) o;
        return termsAndConditions.equals(that.termsAndConditions);
    }

    @Override
    public int hashCode() {
        // Hashes only termsAndConditions.content; a null termsAndConditions throws here and in
        // equals.
        return termsAndConditions.content.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Data(getTermsAndConditions=...), using the request's own toString.
        return "Data(getTermsAndConditions=" + termsAndConditions + ')';
    }
}
