package com.garralio.spidersol;

import java.util.LinkedList;

//Application specific Linked List that represents a pile of cards. 
//Holds cards in insertion order.
//It can check whether a sequence of cards may be placed on it and
//count the ordered run of face-up cards at its end.
//It can toggle its flipped state and reports whether it did so.
public final class Pile extends LinkedList<CardActor> {
	
	//Status flags:
    public boolean canStackOnTop = false;
	public boolean isStock = false;
	public boolean isFoundation = false;
	public boolean flipped = false;
	
	public Pile() {
	}
	
	//returns true if the pile can accept a sequence of cards 
	//starting with the "topOfSequence" card
	public final boolean canAcceptSequence(Pile sequence){
		// The first element of the sequence is the card that must land on this pile; an empty
		// sequence throws here.
		CardActor topOfSequence = sequence.get(0);
		if(canStackOnTop == false){
			// Acceptance applies only while canStackOnTop is false; when it is true every sequence
			// is refused, even on an empty pile.
			if(size() == 0){//an empty pile accepts any sequence
				return true;
			}
			// The pile's last card must be exactly one rank above, e.g. a 7 accepts a 6; suit is
			// ignored.
			if(get(size() - 1).rank == (topOfSequence.rank + 1)){
				return true;
			}
		}
		return false;
	}
	
	//finds ordered consecutive groups of face-up cards
	//returns the length of the last ordered sequence
	//can optionally require the same suit
	public final int countOrderedRun(boolean sameSuit){
		// m is the rank the next card must have to extend the run, n the run's suit, k its length;
		// m starts at -1 so the first face-up card always starts a new run.
		int m = -1,n = 0,k = 0;
		for(CardActor c : this){
			// Face-down cards are skipped and do not break a run.
			if(c.faceUp == true){
				if(c.rank == m && (!sameSuit || (sameSuit && n == c.suit))){
					++k;
					--m;
				}
				else{
					// Any break restarts the count at this card, so only the final run's length is
					// returned, e.g. face-up 9,8,5,4 yields 2.
					m = c.rank - 1;
					n = c.suit;
					k = 1;
				}
			}
		}
		// Zero when the pile holds no face-up card.
		return k;
	}
    
	//toggles the flipped flag if the top card's turn progress is negative or the pile is already flipped
	public final boolean toggleFlag(){
		boolean reversedDirection = false;
		// getLast throws on an empty pile.
		CardActor c = super.getLast();
		// Once flipped, the next call always clears the flag regardless of turn progress.
		if(c.getTurnProgress() < 0 || flipped){
			flipped = !flipped;
			reversedDirection = true;
		}
		return reversedDirection;
	}
	
	//short cut to super getLast
	public final CardActor getTopCard(){
		return super.getLast();
	}
}
