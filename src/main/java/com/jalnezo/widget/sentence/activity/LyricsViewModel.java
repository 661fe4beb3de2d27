package com.jalnezo.widget.sentence.activity;

import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.jalnezo.comm.widget.global.db.entities.SentenceCategoryDto;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseViewModel;
import unnamed.Sentence;

/**
 * The sentences of the app database for the lyrics screen, all of them or those of one category.
 */
public class LyricsViewModel extends BaseViewModel {

    /** One sentence row of the list. */
    public static class SentenceItem {
        public String id;
        public String content;
        public String categoryId;
    }

    /** A null category id lists every sentence, newest first. */
    public List<SentenceItem> loadSentences(String categoryId) {
        AppDatabase db = AppDatabase.getInstance();
        // A null id reads every sentence; any other id reads only that category's.
        ArrayList<Sentence> sentences = categoryId == null ? db.sentenceDao().getAll() : db.sentenceDao().getByCategory(categoryId);
        ArrayList<SentenceItem> items = new ArrayList<>();
        // Each row is copied into a SentenceItem, so the list holds only id, content and category
        // id.
        for (Sentence sentence : sentences) {
            SentenceItem item = new SentenceItem();
            item.id = sentence.id;
            item.content = sentence.content;
            item.categoryId = sentence.categoryId;
            items.add(item);
        }
        return items;
    }

    /** Every category with its sentence count. */
    public List<SentenceCategoryDto> loadCategories() {
        return AppDatabase.getInstance().sentenceCategoryDao().getCategoryCounts();
    }

    public void delete(SentenceItem item) {
        // The delete matches on id alone.
        AppDatabase.getInstance().sentenceDao().deleteById(item.id);
    }
}
