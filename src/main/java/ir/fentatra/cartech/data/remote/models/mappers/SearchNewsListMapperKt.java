/*
 * Maps a search response into a CursorNewsResponse by turning each post into a NewsItem in its
 * original order. Each post's categories are copied with their flag set to false. Null image and
 * createdAt values become "". The source hasMore flag is handed on for paging.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.CursorNewsResponse;
import ir.fentatra.cartech.data.remote.models.NewsCategoryItem;
import ir.fentatra.cartech.data.remote.models.NewsItem;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;

import unnamed.PostCategoryDto;
import unnamed.PostSummary;
import unnamed.SearchNewsData;
import unnamed.SearchNewsResponse;

public final class SearchNewsListMapperKt {
   public static final CursorNewsResponse toResponseSearchNews(SearchNewsResponse $this$toResponseSearchNews) {
      SearchNewsData data = $this$toResponseSearchNews.data;
      ArrayList posts = data.posts;
      ArrayList<NewsItem> news = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(posts, 10));
      Iterator postIterator = posts.iterator();

      while(postIterator.hasNext()) {
         PostSummary post = (PostSummary)postIterator.next();
         String id = String.valueOf(post.id);
         String title = post.title;
         String image = post.image;
         // A null image becomes "", so NewsItem never receives null in this position.
         if (image == null) {
            image = "";
         }

         String containsVideo = String.valueOf(post.containsVideo);
         Object createdAtValue = post.createdAt;
         // createdAt can be any object, so its toString text is used, for example a number 1700
         // gives "1700"; null is replaced by "" below.
         String createdAt = createdAtValue != null ? createdAtValue.toString() : null;
         if (createdAt == null) {
            createdAt = "";
         }

         ArrayList categoryDtos = post.categories;
         ArrayList<NewsCategoryItem> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryDtos, 10));
         Iterator categoryIterator = categoryDtos.iterator();

         while(categoryIterator.hasNext()) {
            PostCategoryDto it = (PostCategoryDto)categoryIterator.next();
            categories.add(new NewsCategoryItem(it.id, it.name, false));
         }

         // The fourth argument is always "" here, the same as in the main news-list mapping.
         news.add(new NewsItem(id, title, image, "", containsVideo, createdAt, categories));
      }

      return new CursorNewsResponse(news, data.hasMore);
   }
}
