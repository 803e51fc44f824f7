/*
 * Maps one page of news for a category into a CursorNewsResponse, keeping the server's item order
 * and passing its cursor through unchanged.
 */
package ir.fentatra.cartech.data.remote.models.mappers;

import ir.fentatra.cartech.data.remote.models.CursorNewsResponse;
import ir.fentatra.cartech.data.remote.models.NewsCategoryItem;
import ir.fentatra.cartech.data.remote.models.NewsItem;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import unnamed.Category;
import unnamed.NewsByCategoryResponse;
import unnamed.NewsDto;
import unnamed.NewsListDto;

public final class NewsByCategoryMapperKt {
    public static final CursorNewsResponse toResponseCategoryNews(NewsByCategoryResponse entries) {
        NewsListDto newsList = entries.newsList;
        ArrayList items = newsList.items;
        // Presized to the item count; an empty page yields an empty list, not null.
        ArrayList<NewsItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        int size = items.size();
        int i = 0;
        while (i < size) {
            Object entry = items.get(i);
            i++;
            NewsDto news = (NewsDto) entry;
            String id = String.valueOf(news.id);
            String title = news.title;
            String image = news.image;
            // A missing image becomes the empty string.
            String imageText = image == null ? "" : image;
            String createdAt = String.valueOf(news.containsVideo);
            Object content = news.createdAt;
            String contentText;
            if (content != null) {
                contentText = content.toString();
            } else {
                contentText = null;
            }
            // A null value here becomes the empty string rather than null.
            String body = contentText == null ? "" : contentText;
            ArrayList categories = news.categories;
            ArrayList<NewsCategoryItem> categoryItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
            int categoryCount = categories.size();
            int j = 0;
            while (j < categoryCount) {
                Object categoryEntry = categories.get(j);
                j++;
                Category category = (Category) categoryEntry;
                // Each category keeps its id and name; the third argument is always false.
                categoryItems.add(new NewsCategoryItem(category.id, category.name, false));
            }
            // NewsItem gets an empty string in its fourth position.
            list.add(new NewsItem(id, title, imageText, "", createdAt, body, categoryItems));
        }
        // The cursor is copied as is, so a null cursor reaches the caller as null.
        return new CursorNewsResponse(list, newsList.cursor);
    }
}
