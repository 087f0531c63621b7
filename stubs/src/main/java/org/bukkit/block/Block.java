// Stand-in for Bukkit's Block: a type id; each change is printed.
package org.bukkit.block;

public class Block {
	private final String where;
	private int typeId;

	public Block(String where, int typeId) {
		this.where = where;
		this.typeId = typeId;
	}

	public int getTypeId() { return typeId; }

	public void setTypeId(int typeId) {
		System.out.println("block " + where + ": " + this.typeId + " -> " + typeId);
		this.typeId = typeId;
	}
}
