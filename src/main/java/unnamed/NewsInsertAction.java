/*
 * A single-argument callback that runs one NewsDaoImpl write of its News on the SQLiteConnection
 * it is given. Which write runs is fixed by caseIndex when the object is built, and the callback
 * always returns Unit.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import ir.fentatra.cartech.data.local.models.News;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsInsertAction implements Function1 {
    public final int caseIndex;
    public final NewsDaoImpl newsRepository;
    public final News news;

    public NewsInsertAction(NewsDaoImpl newsRepository, News news, int i) {
        this.caseIndex = i;
        this.newsRepository = newsRepository;
        this.news = news;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        News news = this.news;
        NewsDaoImpl newsRepository = this.newsRepository;
        SQLiteConnection sqliteConnection = (SQLiteConnection) obj;
        // Case 0 inserts through newsInsertAdapter. Any other value passes the news to
        // newsChangeAdapter.
        switch (this.caseIndex) {
            case 0:
                newsRepository.newsInsertAdapter.insert(sqliteConnection, news);
                break;
            default:
                newsRepository.newsChangeAdapter.handle(sqliteConnection, news);
                break;
        }
        return unit;
    }
}
