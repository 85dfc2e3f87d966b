package com.dorrono.mine.entity;

/**
 * The anchor's share info, as the share-url request returns it.
 */
public class AnchorShareEntity {

}
