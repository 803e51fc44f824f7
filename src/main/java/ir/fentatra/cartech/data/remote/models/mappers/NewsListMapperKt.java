/*
 * Builds ResponseMainNews from the main news-list response by mapping two lists on their own: news
 * entries become NewsItem objects carrying their categories, and slider items become NewsItem
 * objects with an empty category list. Nullable source text is replaced with "" before it reaches
 * NewsItem, so those positions are never null. Both lists keep their source order. The sliders and
 * the news sit side by side in NewsData, and hasMore is copied from the source under a fixed
 * "success" status.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.NewsCategoryItem;
import ir.fentatra.cartech.data.remote.models.NewsData;
import ir.fentatra.cartech.data.remote.models.NewsItem;
import ir.fentatra.cartech.data.remote.models.NewsList;
import ir.fentatra.cartech.data.remote.models.ResponseMainNews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import unnamed.NewsCategoryDto;
import unnamed.NewsEntry;
import unnamed.NewsListData;
import unnamed.NewsListResponse;
import unnamed.SliderItem;

public final class NewsListMapperKt {
   public static final ResponseMainNews toResponseMainNews(NewsListResponse $this$toResponseMainNews) {
      NewsListData data = $this$toResponseMainNews.data;
      ArrayList newsEntries = data.news;
      // The list is presized to the entry count, and each entry produces exactly one NewsItem at
      // the same position.
      ArrayList<NewsItem> news = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newsEntries, 10));
      Iterator entryIterator = newsEntries.iterator();

      while(entryIterator.hasNext()) {
         NewsEntry entry = (NewsEntry)entryIterator.next();
         String id = String.valueOf(entry.id);
         String title = entry.title;
         String summary = entry.image;
         // entry.image fills the third NewsItem argument, and a null value becomes "", so that
         // argument is never null.
         if (summary == null) {
            summary = "";
         }

         String publishedAt = String.valueOf(entry.containsVideo);
         Object imageValue = entry.createdAt;
         // createdAt can be any object, so its toString text is used; null falls through to the ""
         // default just below.
         String image = imageValue != null ? imageValue.toString() : null;
         if (image == null) {
            image = "";
         }

         ArrayList categoryDtos = entry.categories;
         ArrayList<NewsCategoryItem> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categoryDtos, 10));
         Iterator categoryIterator = categoryDtos.iterator();

         // Every category is copied with its id and name and the third flag set to false; nothing
         // is filtered at this step.
         while(categoryIterator.hasNext()) {
            NewsCategoryDto it = (NewsCategoryDto)categoryIterator.next();
            categories.add(new NewsCategoryItem(it.id, it.name, false));
         }

         news.add(new NewsItem(id, title, summary, "", publishedAt, image, categories));
      }

      ArrayList sliderItems = data.sliders;
      ArrayList<NewsItem> sliders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sliderItems, 10));
      Iterator sliderIterator = sliderItems.iterator();

      while(sliderIterator.hasNext()) {
         SliderItem slider = (SliderItem)sliderIterator.next();
         String id = String.valueOf(slider.id);
         String title = slider.title;
         String image = slider.image;
         if (image == null) {
            image = "";
         }

         String containsVideo = String.valueOf(slider.containsVideo);
         // Slider items get "" in the fourth and sixth positions and the immutable empty list as
         // their categories.
         sliders.add(new NewsItem(id, title, image, "", containsVideo, "", Collections.emptyList()));
      }

      // sliders go first in NewsData, followed by the news wrapped in NewsList, and hasMore is
      // passed through unchanged.
      return new ResponseMainNews("success", new NewsData(sliders, new NewsList(news)), data.hasMore);
   }
}
