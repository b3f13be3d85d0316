/*
 * Adds nothing to TSpeakforRelation; instances hold exactly the parent's 47 fields.
 */
package com.raltetec.prodcutClient.domain;

import java.io.Serializable;

public class TSpeakforRelationGift extends TSpeakforRelation implements Serializable{

}
