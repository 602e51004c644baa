package com.jz.bookkeepingimpl.repo

/**
 * The record-work data of the bookkeeping pages (their IO); the record home keeps one and loads
 * its figures through the server api itself.
 */
class RecordWorkRepo
