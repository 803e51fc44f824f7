package unnamed;

import ir.fentatra.cartech.data.local.models.News;

public final class NewsInsertAction implements Function1 {
    public final int caseIndex;
    public final NewsRepository newsRepository;
    public final News news;

    public NewsInsertAction(NewsRepository newsRepository, News news, int i) {
        this.caseIndex = i;
        this.newsRepository = newsRepository;
        this.news = news;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        News news = this.news;
        NewsRepository newsRepository = this.newsRepository;
        SqliteConnection sqliteConnection = (SqliteConnection) obj;
        // Case 0 inserts the news item. Any other value passes it to the change adapter on the
        // same connection.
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
