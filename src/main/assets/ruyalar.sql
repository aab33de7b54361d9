CREATE TABLE tabirler (id INTEGER PRIMARY KEY, ruya TEXT NOT NULL, aciklama TEXT, favori INTEGER NOT NULL DEFAULT 0);
INSERT INTO tabirler VALUES (1, 'Ayna', 'Rüyada <b>ayna</b> görmek, kişinin kendi iç dünyasıyla yüzleşmesine işarettir.<br>Temiz bir ayna gönül ferahlığıdır.', 0);
INSERT INTO tabirler VALUES (2, 'Kalem', 'Rüyada <b>kalem</b> görmek, ilim ve hayırlı bir iştir.<br>Kalemle yazı yazmak güzel bir haber almaya yorulur.', 0);
INSERT INTO tabirler VALUES (3, 'Kar', 'Rüyada <b>kar</b> görmek, bolluk ve berekettir.<br>Kar yağdığını görmek sıkıntıların geçeceğine delalettir.', 1);
INSERT INTO tabirler VALUES (4, 'Çiçek', 'Rüyada <b>çiçek</b> görmek, sevinç ve mutluluktur.<br>Çiçek toplamak yeni bir dostluğa işarettir.', 0);
INSERT INTO tabirler VALUES (5, 'Örümcek', 'Rüyada <b>örümcek</b> görmek, sabırlı ve çalışkan bir insana işarettir.<br>Örümcek ağı görmek dağınık işlerin toparlanmasıdır.', 0);
INSERT INTO tabirler VALUES (6, 'Şeker', 'Rüyada <b>şeker</b> görmek, tatlı söz ve güzel günlerdir.<br>Şeker yemek bir sevinçli habere yorulur.', 1);
INSERT INTO tabirler VALUES (7, 'İnek', 'Rüyada <b>inek</b> görmek, bereketli bir yıla işarettir.<br>Semiz inek bolluk, zayıf inek darlıktır.', 0);
INSERT INTO tabirler VALUES (8, 'Üzüm', 'Rüyada <b>üzüm</b> görmek, helal kazançtır.<br>Üzüm yemek murada ermeye delalettir.', 0);
