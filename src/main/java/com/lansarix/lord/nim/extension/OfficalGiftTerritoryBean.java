/*
 * Serializable holder for a territory entry parsed from business_data: address, content, title,
 * number and web_url as text, an int level and an x/y tile pair. The Offical and Manual gift
 * attachments both fill it through JSON.parseObject and its setters.
 */
package com.lansarix.lord.nim.extension;

import java.io.Serializable;

public class OfficalGiftTerritoryBean implements Serializable {

	private static final String TAG = "OfficalGiftTerritoryBea";
	private static final long serialVersionUID = 7183440010479357319L;

	private String address;
	private String content;
	/**
	 * This stays 0 when the JSON gives no level.
	 */
	private int level;
	/**
	 * This is a String, so values such as leading zeros are kept exactly as sent.
	 */
	private String number;
	private String title;
	private String web_url;

	public String getAddress() {

		return address;
	}

	public String getContent() {

		return content;
	}

	public int getLevel() {

		return level;
	}

	public String getNumber() {

		return number;
	}

	public String getTitle() {

		return title;
	}

	public String getWeb_url() {

		return web_url;
	}

	public void setAddress(String address) {

		this.address = address;
	}

	public void setContent(String content) {

		this.content = content;
	}

	public void setLevel(int level) {

		this.level = level;
	}

	public void setNumber(String number) {

		this.number = number;
	}

	public void setTitle(String title) {

		this.title = title;
	}

	public void setWeb_url(String web_url) {

		this.web_url = web_url;
	}

	/**
	 * A tile coordinate pair declared after the other accessors; both default to 0 when the JSON
	 * leaves them out.
	 */
	private int tile_x;
	private int tile_y;

	public int getTile_x() {
		return tile_x;
	}

	public int getTile_y() {
		return tile_y;
	}

	public void setTile_x(int tile_x) {

		this.tile_x = tile_x;
	}

	public void setTile_y(int tile_y) {

		this.tile_y = tile_y;
	}
}
