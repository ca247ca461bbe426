#!/usr/bin/env python3
"""Stand-in for the shop's web API, which can't be had here: a small working replacement on 127.0.0.1,
standard library only. Run: python3 stubs/shop/shop_server.py PORT CATALOGUE.json (port 0 takes a free
one; the port is printed first). Replies, {"code":…,"message":…,"data":…}, are computed from the
catalogue (the shop's state at start) and the request; redemptions change the state in memory."""
import json
import sys
import time
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import parse_qsl, urlsplit

shop = json.load(open(sys.argv[2], encoding='utf-8'))


def find(items, key, value):
    return next((item for item in items if item.get(key) == value), None)


def page(items, number, per_page=10):
    start = (number - 1) * per_page
    return {'total': len(items), 'per_page': per_page, 'current_page': number, 'data': items[start:start + per_page]}


def user(query):
    found = find(shop['users'], 'id', query.get('user_id'))
    if found is None:
        raise ValueError('用户不存在')
    return found


def index(query):
    now, sale, goods = int(time.time()), shop['flash_sale'], shop['goods']
    rush = [dict(entry, title=good['title'], thumb_img=good['thumb_img'], old_price=good['price'],
                 current_time=now, end_time=sale['end_time'])
            for entry in sale['goods'] for good in [find(goods, 'id', entry['goods_id'])]]
    return {'time': {'current_time': now, 'end_time': sale['end_time']},
            'banner_list': shop['banners'], 'pro_list': shop['promotions'],
            'limited_list': page(rush, 1, max(1, len(rush))), 'config': shop['config'],
            'hot_list': [market for market in shop['markets'] if market.get('hot')], 'type_list': shop['markets'],
            'shop_list': [dict(s, goods=[g for g in goods if g['member_id'] == s['member_id']]) for s in shop['shops']],
            'like_list': [good for good in goods if good.get('recommend') == 'Y']}


def tabs(query):
    return {'data': [{'id': tab['id'], 'parenTid': '0', 'title': tab['title'],
                      'classify': [{'id': c['id'], 'parenTid': tab['id'], 'title': c['title']} for c in tab['classify']]}
                     for tab in shop['hot_types']]}


def tab_goods(query):
    """The goods of the tab parenTid: of its own type or of one of its classify."""
    tab = find(shop['hot_types'], 'id', query.get('parenTid'))
    types = [tab['id']] + [c['id'] for c in tab['classify']]
    return {'data': [good for good in shop['goods'] if good['type'] in types]}


def sections(query):
    return {'data': page([{'id': s['id'], 'title': s['title'], 'goods': [find(shop['goods'], 'id', i) for i in s['goods']]}
                          for s in shop['hot_sale']], int(query.get('page', 1)))}


def convert(query):
    """Redeems number of a points good for the user, when the user has the points for them."""
    buyer = find(shop['users'], 'id', query.get('user_id'))
    good = find(shop['integral_goods'], 'id', query.get('goods_id'))
    number = int(query['number']) if query.get('number', '').isdigit() else 0
    if buyer is None or good is None or number < 1:
        return {'code': 400, 'message': '用户不存在' if buyer is None else '积分商品不存在' if good is None else '兑换数量有误'}
    cost = number * good['integral']
    if buyer['integral'] < cost:
        return {'code': 400, 'message': f"积分不足: 需要{cost}, 现有{buyer['integral']}"}
    buyer['integral'] -= cost
    now, redemptions, entries = int(time.time()), buyer.setdefault('redemptions', []), buyer.setdefault('entries', [])
    redemptions.insert(0, {'id': str(len(redemptions) + 1), 'title': good['title'], 'picUrl': good['picUrl'],
                           'number': number, 'integral': cost, 'status': '待发货', 'express_value': '',
                           'tracking_number': '', 'create_time': now, 'name': query.get('name'),
                           'phone': query.get('phone'), 'address': f"{query.get('area_info')} {query.get('address')}"})
    entries.insert(0, {'id': str(len(entries) + 1), 'title': '兑换' + good['title'], 'type_id': '2',
                       'integral': f'-{cost}', 'create_time': now})
    return {'message': '兑换成功'}


def details(query):
    entries = [e for e in user(query).get('entries', []) if query.get('type') in (None, e['type_id'])]
    return {'data': page(entries, int(query.get('page', 1)))}


def history(query):
    return {'data': page(user(query).get('redemptions', []), int(query.get('page', 1)))}


ROUTES = {'index/index': index,
          'promotion/pro_list': lambda query: {'data': shop['promotions']},
          'hot_market/market_type': lambda query: {'data': shop['banners'], 'type': shop['markets']},
          'hot_sale/type_list': tabs, 'hot_sale/goods_list': tab_goods, 'hot_sale/hot_list': sections,
          'integral_goods/integral_conversion': convert, 'integral_goods/integral_detail': details,
          'integral_goods/goods_list': history}


class Handler(BaseHTTPRequestHandler):
    def answer(self):
        url = urlsplit(self.path)
        query = dict(parse_qsl(url.query, keep_blank_values=True))
        body = self.rfile.read(int(self.headers.get('Content-Length', 0))).decode()
        query.update(parse_qsl(body, keep_blank_values=True))
        path = url.path.strip('/')
        try:
            route = ROUTES.get(path)
            reply = {'code': 200, 'message': '成功', **route(query)} if route else {'code': 404, 'message': '没有这个接口: ' + path}
        except (KeyError, TypeError, ValueError) as e:
            reply = {'code': 400, 'message': f'请求有误: {e}'}
        reply = json.dumps(reply, ensure_ascii=False).encode()
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(reply)))
        self.end_headers()
        self.wfile.write(reply)

    do_GET = do_POST = answer

    def log_message(self, *args):
        pass


server = HTTPServer(('127.0.0.1', int(sys.argv[1])), Handler)
print(server.server_address[1], flush=True)
server.serve_forever()
