/*
 * Runs one prepared SQLite query on the connection it is given and turns every row into a list of
 * objects. The kind field picks the row mapping: 0 gives ModelTrimCount, 1 gives Trim, 2 gives
 * BrandModelCount, and any other value gives Model. Each branch prepares the SQL, binds every
 * argument as an integer to positions starting at 1, steps through the rows, and closes the
 * statement in a finally block. Any throwable is passed on unchanged as an unchecked exception.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import ir.fentatra.cartech.data.local.models.BrandModelCount;
import ir.fentatra.cartech.data.local.models.Model;
import ir.fentatra.cartech.data.local.models.ModelTrimCount;
import ir.fentatra.cartech.data.local.models.Trim;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomQueryInvoker implements Function1 {
   public final int kind;
   public final String sql;
   /**
    * Every element must be a Number; each is cut to int with intValue and then widened to long, so
    * a value outside the int range does not bind as given.
    */
   public final List args;

   /**
    * The parameter order here (sql, kind, args) differs from the order of the fields.
    */
   public RoomQueryInvoker(String sql, int kind, List args) {
      this.kind = kind;
      this.sql = sql;
      this.args = args;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch(this.kind) {
         case 0: {
            SQLiteConnection it = (SQLiteConnection) o;
            // A statement is prepared on each call and closed in the finally block, even when
            // binding or reading a row fails.
            SQLiteStatement statement = it.prepare(this.sql);

            List result;
            try {
               // SQLite parameters are numbered from 1, and the loop advances paramIndex together
               // with the iterator, so args [5, 9] bind ?1=5 and ?2=9.
               int paramIndex = 1;

               for(Iterator iterator = this.args.iterator(); iterator.hasNext(); ++paramIndex) {
                  int value = ((Number)iterator.next()).intValue();
                  statement.bindLong(paramIndex, (long)value);
               }

               // A query with no rows returns an empty list, never null.
               result = new ArrayList();

               while(statement.step()) {
                  // Columns are read by position, so the SQL must select the model id first and
                  // the count second; both are cut from long to int.
                  int modelId = (int)statement.getLong(0);
                  int count = (int)statement.getLong(1);
                  result.add(new ModelTrimCount(modelId, count));
               }
            } finally {
               statement.close();
            }

            return result;
         }
         case 1: {
            SQLiteConnection it = (SQLiteConnection) o;
            SQLiteStatement statement = it.prepare(this.sql);

            List result;
            try {
               int paramIndex = 1;

               for(Iterator iterator = this.args.iterator(); iterator.hasNext(); ++paramIndex) {
                  int value = ((Number)iterator.next()).intValue();
                  statement.bindLong(paramIndex, (long)value);
               }

               // Column positions are looked up by name once, before the row loop; a missing
               // column throws before any row is read.
               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
               int _cursorIndexOfModelId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "model_id");
               result = new ArrayList();

               while(statement.step()) {
                  int id = (int)statement.getLong(_cursorIndexOfId);
                  // name and text are read without a null check, unlike keywords in the Model
                  // branch.
                  String name = statement.getText(_cursorIndexOfName);
                  String text = statement.getText(_cursorIndexOfText);
                  int modelId = (int)statement.getLong(_cursorIndexOfModelId);
                  result.add(new Trim(id, name, text, modelId));
               }
            } finally {
               statement.close();
            }

            return result;
         }
         case 2: {
            SQLiteConnection it = (SQLiteConnection) o;
            SQLiteStatement statement = it.prepare(this.sql);

            List result;
            try {
               int paramIndex = 1;

               for(Iterator iterator = this.args.iterator(); iterator.hasNext(); ++paramIndex) {
                  int value = ((Number)iterator.next()).intValue();
                  statement.bindLong(paramIndex, (long)value);
               }

               result = new ArrayList();

               while(statement.step()) {
                  // Also positional: the brand id must be column 0 and the count column 1.
                  int brandId = (int)statement.getLong(0);
                  int count = (int)statement.getLong(1);
                  result.add(new BrandModelCount(brandId, count));
               }
            } finally {
               statement.close();
            }

            return result;
         }
         // Covers every kind other than 0, 1 and 2.
         default: {
            SQLiteConnection it = (SQLiteConnection) o;
            SQLiteStatement statement = it.prepare(this.sql);

            List result;
            try {
               int paramIndex = 1;

               for(Iterator iterator = this.args.iterator(); iterator.hasNext(); ++paramIndex) {
                  int value = ((Number)iterator.next()).intValue();
                  statement.bindLong(paramIndex, (long)value);
               }

               int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
               int _cursorIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
               int _cursorIndexOfKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "keywords");
               int _cursorIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "text");
               // The column is named "order", an SQL keyword, so the query must quote it to select
               // it.
               int _cursorIndexOfOrder = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "order");
               int _cursorIndexOfBrandId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brand_id");
               result = new ArrayList();

               while(statement.step()) {
                  int id = (int)statement.getLong(_cursorIndexOfId);
                  String name = statement.getText(_cursorIndexOfName);
                  // keywords is the only column checked for NULL, so a SQL NULL becomes a Java
                  // null rather than reaching getText.
                  String keywords = statement.isNull(_cursorIndexOfKeywords) ? null : statement.getText(_cursorIndexOfKeywords);
                  String text = statement.getText(_cursorIndexOfText);
                  int order = (int)statement.getLong(_cursorIndexOfOrder);
                  int brandId = (int)statement.getLong(_cursorIndexOfBrandId);
                  result.add(new Model(id, name, keywords, text, order, brandId));
               }
            } finally {
               statement.close();
            }

            return result;
         }
         }
      } catch (Throwable thrown) {
         // Written as a throw so the compiler treats this branch as ending here; rethrow itself
         // never returns.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as a checked exception
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable leaves unchanged, without
      // any wrapping.
      throw (T) thrown;
   }
}
