/*
 * Room entity for one sentence category, stored in a table keyed by a non-null string id, with a
 * title and creation and update times.
 */
package com.jalnezo.comm.widget.global.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class SentenceCategoryDto {
    @PrimaryKey
    @NonNull
    public String id;
    public String title;
    public long createTime;
    public long updateTime;
    public int cou;
}
