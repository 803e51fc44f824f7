/*
 * Converts a news-detail response into ResponseNewsDetails by turning ids and timestamps into text
 * and decoding the content string into EditorJsContent with a JSON instance built on the spot.
 * Content that fails to decode becomes null rather than an error. Only active categories are kept,
 * and each becomes a CategoriesItem whose id is turned into text. The news and categories are
 * wrapped in a Data whose third slot is null, under a fixed "success" status. configureEditorJson
 * applies the settings that ignore unknown keys and read the subtype from a "type" key.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.CategoriesItem;
import ir.fentatra.cartech.data.remote.models.Data;
import ir.fentatra.cartech.data.remote.models.EditorJsContent;
import ir.fentatra.cartech.data.remote.models.News;
import ir.fentatra.cartech.data.remote.models.ResponseNewsDetails;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CollectionUtils;
import unnamed.DispatchFunction3;
import unnamed.ErrorResult;
import unnamed.JsonConfigBuilder;
import unnamed.JsonFactory;
import unnamed.JsonFormat;
import unnamed.NewsDetail;
import unnamed.NewsDetailCategory;
import unnamed.NewsDetailResponse;
import unnamed.UnitValue;
import unnamed.ValueSerializer;

public final class NewsDetailsMapperKt {
   /**
    * Applies the ignore-unknown-keys and "type" discriminator settings to the given builder
    * through the private helper, and returns the unit value.
    */
   public static UnitValue configureEditorJson(JsonConfigBuilder it) {
      return toResponseNewsDetails$lambda$0(it);
   }

   public static final ResponseNewsDetails toResponseNewsDetails(NewsDetailResponse $this$toResponseNewsDetails) {
      NewsDetail detail = $this$toResponseNewsDetails.data;
      JsonFormat editorJson = JsonFactory.create(new DispatchFunction3(16));
      String id = String.valueOf(detail.id);
      String title = detail.title;
      String summary = detail.summary;
      String publishedAt = String.valueOf(detail.publishedAt);
      String updatedAt = String.valueOf(detail.updatedAt);
      Object thumbnailValue = detail.thumbnail;
      // thumbnail can be any object, so its toString text is used, and a missing thumbnail stays
      // null instead of becoming an empty string.
      String thumbnail = thumbnailValue != null ? thumbnailValue.toString() : null;
      String contentJson = detail.content;
      Object decoded;
      // Any Throwable from decoding is caught and wrapped in ErrorResult, so a malformed content
      // string never stops the rest of the mapping.
      try {
         decoded = (EditorJsContent) editorJson.decodeFromString((ValueSerializer) EditorJsContent.Companion.serializer(), contentJson);
      } catch (Throwable e) {
         decoded = new ErrorResult(e);
      }

      // a failed decode yields no content
      EditorJsContent content = (EditorJsContent) (decoded instanceof ErrorResult ? null : decoded);
      News news = new News(publishedAt, updatedAt, null, summary, thumbnail, id, title, content, 4, null);
      ArrayList categories = detail.categories;
      ArrayList activeCategories = new ArrayList<>();
      Iterator categoryIterator = categories.iterator();

      // Only categories with the active flag set are kept, in their original order; for example [A
      // active, B inactive, C active] gives [A, C].
      while(categoryIterator.hasNext()) {
         Object element = categoryIterator.next();
         if (((NewsDetailCategory)element).active) {
            activeCategories.add(element);
         }
      }

      // The list is presized from the filtered count, and each kept category gets its numeric id
      // as text, so an id of 7 becomes "7".
      ArrayList<CategoriesItem> categoryItems = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(activeCategories, 10));
      Iterator activeIterator = activeCategories.iterator();

      while(activeIterator.hasNext()) {
         NewsDetailCategory category = (NewsDetailCategory)activeIterator.next();
         categoryItems.add(new CategoriesItem(category.name, String.valueOf(category.id)));
      }

      Data data = new Data(news, categoryItems, null);
      return new ResponseNewsDetails(data, "success");
   }

   /**
    * With ignoreUnknownKeys, content that has extra fields still decodes, and classDiscriminator
    * picks each polymorphic block's subtype from its "type" property.
    */
   private static final UnitValue toResponseNewsDetails$lambda$0(JsonConfigBuilder $this$Json) {
      $this$Json.ignoreUnknownKeys = true;
      $this$Json.classDiscriminator = "type";
      return UnitValue.INSTANCE;
   }
}
