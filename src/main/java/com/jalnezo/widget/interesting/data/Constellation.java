/*
 * Holds one sign's daily fortune: a name, a numeric date, a datetime string, text fields named
 * all, health, love, money, work and summary, a colour, a number and qfriend. Every setter returns
 * this, so a record can be filled in one chain. Fields that are not set stay null, or 0 for date
 * and number.
 */
package com.jalnezo.widget.interesting.data;

/**
 * One sign's fortune for a day, as a widget keeps it (saved as JSON in its store).
 */
public class Constellation {
    private String name;
    /**
     * This is a plain int with no format check. ConstellationTodayResp.Data documents its field of
     * the same name as yyyyMMdd, and each of that class's twelve fields has a same-named,
     * same-typed field here.
     */
    private int date;
    private String datetime;
    private String all;
    private String color;
    private String health;
    private String love;
    private String money;
    private String work;
    private int number;
    private String qfriend;
    private String summary;

    public String getName() {
        return name;
    }

    /**
     * The setters do no checks and no copying: null is stored as given. Callers can chain
     * setName(...).setDate(...) on one instance.
     */
    public Constellation setName(String name) {
        this.name = name;
        return this;
    }

    public int getDate() {
        return date;
    }

    public Constellation setDate(int date) {
        this.date = date;
        return this;
    }

    public String getDatetime() {
        return datetime;
    }

    public Constellation setDatetime(String datetime) {
        this.datetime = datetime;
        return this;
    }

    public String getAll() {
        return all;
    }

    public Constellation setAll(String all) {
        this.all = all;
        return this;
    }

    public String getColor() {
        return color;
    }

    public Constellation setColor(String color) {
        this.color = color;
        return this;
    }

    public String getHealth() {
        return health;
    }

    public Constellation setHealth(String health) {
        this.health = health;
        return this;
    }

    public String getLove() {
        return love;
    }

    public Constellation setLove(String love) {
        this.love = love;
        return this;
    }

    public String getMoney() {
        return money;
    }

    public Constellation setMoney(String money) {
        this.money = money;
        return this;
    }

    public String getWork() {
        return work;
    }

    public Constellation setWork(String work) {
        this.work = work;
        return this;
    }

    public int getNumber() {
        return number;
    }

    public Constellation setNumber(int number) {
        this.number = number;
        return this;
    }

    public String getQfriend() {
        return qfriend;
    }

    public Constellation setQfriend(String qfriend) {
        this.qfriend = qfriend;
        return this;
    }

    public String getSummary() {
        return summary;
    }

    public Constellation setSummary(String summary) {
        this.summary = summary;
        return this;
    }
}
