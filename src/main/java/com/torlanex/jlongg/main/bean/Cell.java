/*
 * Mutable holder of one calendar day: the constructor sets the date, the state and the grid
 * position, while recordAccount is not set there and starts as null.
 */
package com.torlanex.jlongg.main.bean;

import com.torlanex.jlongg.enumclass.CalendarState;

import org.joda.time.DateTime;

/**
 * One day of a calendar: its date, its state and its place (row, column).
 */
public class Cell {
    public DateTime date;
    public CalendarState state;
    public int row;
    public int col;
    /** The day's record, null when nothing is recorded that day. */
    public Object recordAccount;

    public Cell(DateTime date, CalendarState state, int row, int col) {
        this.date = date;
        this.state = state;
        this.row = row;
        this.col = col;
    }
}
