/*
 * Holds the album's opening settings, with defaults of nine picks and a rectangular crop.
 */
package com.jz.album.entity

/**
 * How the album is opened: how many pictures may be picked, and the crop shape of a picked one
 * (0 rectangle, 1 circle).
 */
class AlbumParam {
    var canSelectMediaCount: Int = 9
    var cropShape: Int = 0
}
