/*
 * Builds, once at class load, a static description of the getNewsByCategoryCursor selection. Its
 * result holds hasMore and a list of news items. Each item carries title, image, containsVideo,
 * createdAt and a categories list whose entries carry a name. The categoryId, cursor and limit
 * arguments are each bound to a variable of the same name.
 */
package unnamed;

import java.util.List;

public abstract class GetNewsByCategoryCursorOperation {
    public static final List OPERATION;

    static {
        an0 field0 = new an0("", new dn0(StringType.type), zl1.r, zl1.r, zl1.r);
        an0 field1 = new an0("name", new dn0(NullableStringType.type), zl1.r, zl1.r, zl1.r);

        // Category sub-selection, built first because field7 takes it as its nested selection.
        List list = pq2.C(new an0[]{field0, field1});

        an0 field2 = new an0("", new dn0(StringType.type), zl1.r, zl1.r, zl1.r);
        an0 field3 = new an0("title", new dn0(NullableStringType.type), zl1.r, zl1.r, zl1.r);
        an0 field4 = new an0("image", NullableStringType.type, zl1.r, zl1.r, zl1.r);
        an0 field5 = new an0("containsVideo", new dn0(BooleanType.type), zl1.r, zl1.r, zl1.r);
        an0 field6 = new an0("createdAt", DateType.type, zl1.r, zl1.r, zl1.r);
        an0 field7 = new an0("categories", new dn0(new bn0(lt3.b(CategoryType.type))), zl1.r, zl1.r, list);

        // News item selection, nested under the list field below.
        List list2 = pq2.C(new an0[]{field2, field3, field4, field5, field6, field7});

        an0 field8 = new an0("hasMore", new dn0(BooleanType.type), zl1.r, zl1.r, zl1.r);
        an0 field9 = new an0("list", new dn0(new bn0(lt3.b(NewsType.type))), zl1.r, zl1.r, list2);

        List list3 = pq2.C(new an0[]{field8, field9});

        zm0 categoryIdArgument = new zm0(LookupRoute.categoryId, new qj4(new en0("categoryId")));
        zm0 cursorArgument = new zm0(LookupRoute.cursor, new qj4(new en0("cursor")));
        zm0 limitArgument = new zm0(LookupRoute.limit, new qj4(new en0("limit")));
        List list4 = pq2.C(new zm0[]{categoryIdArgument, cursorArgument, limitArgument});

        OPERATION = bw0.t("getNewsByCategoryCursor", lt3.b(NewsCursorType.type), zl1.r, list4, list3);
    }
}
